package utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that downloads an image url into the app's files, under the part of the url after
 * its last slash, so the next bind loads the stored copy. A failed download is only logged.
 */
public final class ImageDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String url;

    public ImageDownloadTask(Continuation continuation, Context context, String url) {
        super(2, continuation);
        this.context = context;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a new instance carrying the same context and url.
        return new ImageDownloadTask(completion, this.context, this.url);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return ((ImageDownloadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the coroutine was resumed with, before any file is touched.
        ResultKt.throwOnFailure(result);
        File target = new File(this.context.getFilesDir(), StringsKt.substringAfterLast(this.url, '/', this.url));
        // Bytes go to a .part file and are renamed only after a full copy, so the final name is
        // created only by the rename.
        File partial = new File(target.getPath() + ".part");
        // Bundled images (file:///android_asset/...) are read through the asset manager, which URL can't open.
        String asset = "file:///android_asset/";
        try (InputStream in = this.url.startsWith(asset) ? this.context.getAssets().open(this.url.substring(asset.length())) : new URL(this.url).openStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            // Stops at end of stream, where read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Log.d("ImageDownloadTask", "Download failed for " + this.url + ": " + e);
            // Removing the partial file leaves no stale .part behind, and the target is never
            // created on failure.
            partial.delete();
            return Unit.INSTANCE;
        }
        partial.renameTo(target);
        return Unit.INSTANCE;
    }
}
