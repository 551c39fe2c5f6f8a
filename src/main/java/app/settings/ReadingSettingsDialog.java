package app.settings;

import android.content.Intent;
import android.net.Uri;

import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.activities.preview.PreviewImageActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The editor's "after the ad" action (the editor's save button passes kind 5): saves the canvas
 * as an image and opens it in the image preview.
 */
public final class ReadingSettingsDialog extends Lambda implements Function0 {
    public final EditorActivity activity;
    public final int kind;

    public ReadingSettingsDialog(EditorActivity activity, int kind) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // If saveImage returns null, no preview opens and invoke still returns Unit.
        File saved = activity.saveImage();
        if (saved != null) {
            Intent preview = new Intent(activity, PreviewImageActivity.class);
            preview.putExtra("savedImageUri", Uri.fromFile(saved).toString());
            preview.putExtra("isAssetFile", false);
            activity.startActivity(preview);
        }
        return Unit.INSTANCE;
    }
}
