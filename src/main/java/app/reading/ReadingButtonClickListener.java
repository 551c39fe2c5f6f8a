/*
 * Handles the reading screen's button clicks, with the action code given at construction choosing
 * the branch in onClick. Code 0 saves a bookmark for the current page on an IO coroutine and shows
 * a toast. Code 1 renders the PDF view into a PNG and offers it through a share chooser, code 2
 * opens the settings dialog, and code 3 raises the auto-scroll speed by one step. Code 4 toggles
 * between playing and stopped, and any other code halves the speed and steps back one level. The
 * speed branches share positionStep, speedFactor, savedSpeedFactor, scrollDirection and paused
 * with the activity and the speed switch's toggle action, so those fields must stay consistent
 * across these classes.
 */
package app.reading;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.app.namal.R;
import com.app.namal.activities.ReadingActivity;
import com.app.namal.databinding.ActivityReadingBinding;
import com.github.barteksc.pdfviewer.PDFView;

import viewmodel.BookmarkViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import bookmarks.BookmarkInsertCoroutine;
import dao.BookmarkDao;
import entity.BookmarkEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import prefs.PreferenceHolder;
import tracking.ClickTracker;

public final class ReadingButtonClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values other than 0 to 4 take the default slow-down branch.
     */
    public final int action;
    public final ReadingActivity activity;

    public ReadingButtonClickListener(ReadingActivity readingActivity, int i) {
        this.action = i;
        this.activity = readingActivity;
    }

    @Override
    public final void onClick(View view) {
        ReadingActivity readingActivity = this.activity;
        switch (this.action) {
            case 0:
                // Each branch checks the captured activity under the name "this$0" before using
                // it.
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                ClickTracker.INSTANCE.track(view);
                Locale locale = Locale.getDefault();
                // Timestamp formatted in the device's default locale, stored with the bookmark
                // beside the page number.
                String format = new SimpleDateFormat("EEE dd MMM yyyy | h:mm a", locale).format(new Date());
                BookmarkDao bookmarkDao = ((BookmarkViewModel) readingActivity.viewModel.getValue()).bookmarkDao;
                PDFView pdfView = readingActivity.pdfView;
                if (pdfView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
                // The page index is stored as text in the bookmark.
                String valueOf = String.valueOf(pdfView.getCurrentPage());
                BookmarkEntity bookmarkEntity = new BookmarkEntity(0, valueOf, format);
                // Inserts on a fresh IO-dispatcher scope so the database write stays off the main
                // thread. The toast below does not wait for it, so it can appear before the row is
                // stored.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkInsertCoroutine(bookmarkDao, bookmarkEntity, null));
                StringBuilder sb = new StringBuilder("Page ");
                PDFView toastPdfView = readingActivity.pdfView;
                if (toastPdfView != null) {
                    // A length of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(readingActivity, sb.append(toastPdfView.getCurrentPage()).append(" Added to Bookmark").toString(), 0).show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                ClickTracker.INSTANCE.track(view);
                ((ActivityReadingBinding) readingActivity.getBinding()).content.statusText.setText(readingActivity.getString(R.string.messageSharing));
                ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setClickable(false);
                ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setEnabled(false);
                // The status text and disabled button set just above stay that way until one of
                // the share coroutines restores them, on success or on failure.
                try {
                    PDFView widthSource = readingActivity.pdfView;
                    if (widthSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    int width = widthSource.getWidth();
                    PDFView heightSource = readingActivity.pdfView;
                    if (heightSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    // The bitmap matches the view's current size. A view with width or height 0
                    // makes createBitmap throw, which lands in the catch below.
                    Bitmap snapshot = Bitmap.createBitmap(width, heightSource.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(snapshot, "createBitmap(...)");
                    Canvas canvas = new Canvas(snapshot);
                    PDFView drawSource = readingActivity.pdfView;
                    if (drawSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    // Drawing the view onto the canvas captures what is on screen, not a fresh
                    // render of the page.
                    drawSource.draw(canvas);
                    File externalFilesDir = readingActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // The file name is fixed, so each share overwrites the previous snapshot.
                    File file = new File(externalFilesDir, "pdf_page_snapshot.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // The quality value 100 is ignored for PNG, which is lossless.
                        snapshot.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    } catch (Throwable th) {
                        // Close the stream, keeping the original failure as the cause
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    // Closes the stream on success. The catch above closes it on failure and
                    // rethrows, so the outer handler still sees the error.
                    CloseableKt.closeFinally(fileOutputStream, null);
                    // The authority is the package name plus ".fileprovider". getUriForFile throws
                    // if no provider with that authority covers the file, and the catch below
                    // handles that.
                    Uri uri = FileProvider.getUriForFile(readingActivity, readingActivity.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.setType("image/png");
                    // Lets the receiving app read the content URI without holding storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    readingActivity.startActivity(Intent.createChooser(intent, "Share PDF Page"));
                    // Only the chooser has been started at this point. The button is re-enabled on
                    // the main thread straight away, without waiting for the user's choice.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareSucceededCoroutine(readingActivity, null));
                    return;
                } catch (Exception e) {
                    // Any failure in capture, writing or launching ends here: it is logged, a
                    // message is shown, and the button is restored.
                    Log.d(readingActivity.logTag, "ReadingActivity :  " + e.getMessage());
                    PreferenceHolder.showMessage(readingActivity, "Failed, Something get wrong");
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareFailedCoroutine(readingActivity, null));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                ClickTracker.INSTANCE.track(view);
                ReadingSettings readingSettings = ReadingSettings.INSTANCE;
                // The dialog is bound to the activity and shown at once.
                ReadingSettingsDialog readingSettingsDialog = new ReadingSettingsDialog(readingActivity);
                readingSettingsDialog.show();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                // Same speed-up step as the speed switch. The first step seeds speedFactor from
                // mediaDuration, and only direction 0 raises it by a quarter.
                int step = readingActivity.positionStep;
                if (step == 0) {
                    readingActivity.speedFactor = readingActivity.mediaDuration;
                }
                if (readingActivity.scrollDirection == 0) {
                    readingActivity.positionStep = step + 1;
                    float speed = readingActivity.speedFactor;
                    readingActivity.speedFactor = (speed / 4.0f) + speed;
                }
                readingActivity.scrollByOffset();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                // When paused is true, this branch stops auto-scroll, keeps the current speed in
                // savedSpeedFactor and switches the button to the play icon.
                if (readingActivity.paused) {
                    readingActivity.savedSpeedFactor = readingActivity.speedFactor;
                    readingActivity.positionStep = 0;
                    readingActivity.scrolled = false;
                    readingActivity.scrollStep = 5;
                    readingActivity.speedFactor = 9.0E-4f;
                    readingActivity.paused = false;
                    ((ActivityReadingBinding) readingActivity.getBinding()).playButton.setImageResource(R.drawable.ic_play);
                    return;
                }
                int resumeStep = readingActivity.positionStep;
                // Resuming from step 0 restores the saved speed instead of mediaDuration, then
                // raises it by a quarter in direction 0: for example, a saved 0.8 becomes 1.0.
                if (resumeStep == 0) {
                    readingActivity.speedFactor = readingActivity.savedSpeedFactor;
                }
                if (readingActivity.scrollDirection == 0) {
                    readingActivity.positionStep = resumeStep + 1;
                    float resumeSpeed = readingActivity.speedFactor;
                    readingActivity.speedFactor = (resumeSpeed / 4.0f) + resumeSpeed;
                }
                readingActivity.scrollByOffset();
                // Setting paused true with the pause icon lets the next click take the stopping
                // branch above.
                readingActivity.paused = true;
                ((ActivityReadingBinding) readingActivity.getBinding()).playButton.setImageResource(R.drawable.ic_pause);
                return;
            default:
                Intrinsics.checkNotNullParameter(readingActivity, "this$0");
                try {
                    // Only a positive speed is halved, so zero or negative values stay unchanged.
                    // For example, 1.0 becomes 0.5, and positionStep drops by one but never goes
                    // below 0.
                    float currentSpeed = readingActivity.speedFactor;
                    if (currentSpeed > 0.0f) {
                        readingActivity.speedFactor = currentSpeed / 2.0f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int currentStep = readingActivity.positionStep;
                if (currentStep > 0) {
                    readingActivity.positionStep = currentStep - 1;
                    return;
                }
        }
    }
}
