/*
 * Carries out one reading-screen switch toggle as a deferred no-argument action. The constructor
 * captures the switch, its new checked state, the activity and a selector, and invoke branches on
 * the selector. Selector 0 stores the night-mode flag and reloads the PDF with that mode. Selector
 * 1 stores the pagination flag and reloads the PDF either as swiped, snapped pages or as spaced
 * continuous scrolling. Selector 2 shows or hides the speed panel and adjusts the activity's
 * scroll-speed fields, and any other value tints or untints the PDF view through a colour-matrix
 * layer paint. Each branch first reports the toggle to ClickTracker, and the reload branches need
 * PreferenceHolder.sharedPreferences and the activity's pdfView to be set beforehand.
 */
package app.reading;

import android.content.SharedPreferences;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import com.app.namal.R;
import com.app.namal.activities.ReadingActivity;
import com.app.namal.databinding.ActivityReadingBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import prefs.PreferenceHolder;
import tracking.ClickTracker;

/**
 * Extends Kotlin's Lambda with arity 0 so the object can run as a Function0 that returns Unit.
 */
public final class CompoundButtonToggleAction extends Lambda implements Function0 {
    /**
     * Branch selector read by invoke. 0, 1 and 2 have their own branches, and every other value
     * takes the colour-filter branch.
     */
    public final int overwriteChecks;
    public final CompoundButton button;
    /**
     * The switch state captured when the action was created; invoke never re-reads it from the
     * button.
     */
    public final boolean checked;
    public final ReadingActivity activity;

    /**
     * Captures everything invoke needs. Nothing is computed until invoke is called.
     */
    public CompoundButtonToggleAction(CompoundButton compoundButton, boolean isChecked, ReadingActivity readingActivity, int i) {
        super(0);
        this.overwriteChecks = i;
        this.button = compoundButton;
        this.checked = isChecked;
        this.activity = readingActivity;
    }

    @Override
    public final Object invoke() {
        Unit unitResult = Unit.INSTANCE;
        ReadingActivity readingActivity = this.activity;
        boolean checked = this.checked;
        CompoundButton compoundButton = this.button;
        switch (this.overwriteChecks) {
            case 0:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                // A null shared-preferences field is reported as an uninitialized property.
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                SharedPreferences nightPreferences = PreferenceHolder.sharedPreferences;
                if (nightPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply() writes the flag asynchronously, so the reload below does not wait for
                // the disk write.
                nightPreferences.edit().putBoolean("isNightModeEnabled", checked).apply();
                if (checked) {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    // Reloading the asset from savedPage keeps the reader on the same page, and
                    // the activity receives the page-change callbacks.
                    PDFView.Configurator configurator = pdfView.fromAsset("book.pdf");
                    configurator.defaultPage = readingActivity.savedPage;
                    configurator.pageChangeListener = readingActivity;
                    // Both branches build the same configuration and differ only in this nightMode
                    // value.
                    configurator.nightMode = true;
                    configurator.annotationRendering = true;
                    configurator.pageHandle = new DefaultScrollHandle(readingActivity);
                    configurator.spacing = 2;
                    configurator.load();
                } else {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    PDFView.Configurator configurator = pdfView.fromAsset("book.pdf");
                    configurator.defaultPage = readingActivity.savedPage;
                    configurator.pageChangeListener = readingActivity;
                    configurator.nightMode = false;
                    configurator.annotationRendering = true;
                    configurator.pageHandle = new DefaultScrollHandle(readingActivity);
                    configurator.spacing = 2;
                    configurator.load();
                }
                return unitResult;
            case 1:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                SharedPreferences pagePreferences = PreferenceHolder.sharedPreferences;
                if (pagePreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // Stores the pagination flag before reloading, so a later read sees the new mode.
                pagePreferences.edit().putBoolean("isPaginatingModeEnabled", checked).apply();
                if (checked) {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    // Paginated mode: horizontal swiping with page snapping and width fitting, so
                    // each page fills the view's width and swipes settle on whole pages.
                    PDFView.Configurator configurator = pdfView.fromAsset("book.pdf");
                    configurator.enableDoubleTap = true;
                    configurator.enableSwipe = true;
                    configurator.defaultPage = readingActivity.savedPage;
                    configurator.pageChangeListener = readingActivity;
                    configurator.fitPolicy = FitPolicy.WIDTH;
                    configurator.pageSnap = true;
                    SharedPreferences nightModePreferences = PreferenceHolder.sharedPreferences;
                    if (nightModePreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Night mode is read back from the stored flag rather than from a switch, so
                    // changing pagination keeps the last saved night setting, or false if none was
                    // saved.
                    configurator.nightMode = nightModePreferences.getBoolean("isNightModeEnabled", false);
                    configurator.pageScrollListener = null;
                    configurator.annotationRendering = true;
                    configurator.swipeHorizontal = true;
                    configurator.antialiasing = true;
                    configurator.load();
                } else {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                        throw null;
                    }
                    // Continuous mode: no swipe, snap or fit settings are applied on this
                    // configurator, only a spacing of 2 between pages.
                    PDFView.Configurator configurator = pdfView.fromAsset("book.pdf");
                    configurator.defaultPage = readingActivity.savedPage;
                    configurator.pageChangeListener = readingActivity;
                    configurator.nightMode = false;
                    SharedPreferences nightModePreferences = PreferenceHolder.sharedPreferences;
                    if (nightModePreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    configurator.nightMode = nightModePreferences.getBoolean("isNightModeEnabled", false);
                    configurator.annotationRendering = true;
                    configurator.spacing = 2;
                    configurator.load();
                }
                return unitResult;
            case 2:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                if (checked) {
                    // Loaded before the state changes and started on the speed panel after the
                    // first scroll.
                    Animation fadeIn = AnimationUtils.loadAnimation(readingActivity.getApplicationContext(), R.anim.fade_in_fast);
                    int step = readingActivity.positionStep;
                    // On the first step the factor is seeded from mediaDuration, and later steps
                    // build on the current factor.
                    if (step == 0) {
                        readingActivity.speedFactor = readingActivity.mediaDuration;
                    }
                    // Speed grows only while scrollDirection is 0. Each step multiplies the factor
                    // by 1.25: for example, 0.8 becomes 0.8 / 4 + 0.8 = 1.0, and positionStep goes
                    // from 0 to 1.
                    if (readingActivity.scrollDirection == 0) {
                        readingActivity.positionStep = step + 1;
                        float speed = readingActivity.speedFactor;
                        readingActivity.speedFactor = (speed / 4.0f) + speed;
                        String message = "Added speed: " + readingActivity.positionStep;
                        Log.d(readingActivity.logTag, message);
                    }
                    // Scrolls once right away instead of waiting for the next timer tick.
                    readingActivity.scrollByOffset();
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.startAnimation(fadeIn);
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.setVisibility(View.VISIBLE);
                } else {
                    Animation fadeOut = AnimationUtils.loadAnimation(readingActivity.getApplicationContext(), R.anim.fade_out);
                    // Switching off resets positionStep, scrolled, scrollStep and speedFactor to
                    // fixed starting values, the same reset the play button's pause path performs.
                    readingActivity.positionStep = 0;
                    readingActivity.scrolled = false;
                    readingActivity.scrollStep = 5;
                    readingActivity.speedFactor = 9.0E-4f;
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.startAnimation(fadeOut);
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.setVisibility(View.INVISIBLE);
                }
                return unitResult;
            default:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                readingActivity.getClass();
                // A new ColorMatrix starts as identity, so in the unchecked case saturation 1
                // leaves colours unchanged.
                ColorMatrix colorMatrix = new ColorMatrix();
                if (checked) {
                    colorMatrix.setSaturation(0.0f);
                    // Applied after full desaturation: red and green pass through, blue is
                    // multiplied by 0.7 and alpha by 0.9, with no offsets. For example, a gray of
                    // 200 at alpha 255 becomes red 200, green 200, blue 140, alpha about 230.
                    colorMatrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.9f, 0.0f}));
                } else {
                    colorMatrix.setSaturation(1.0f);
                }
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                View view = ((ActivityReadingBinding) readingActivity.getBinding()).pdfView;
                Intrinsics.checkNotNullExpressionValue(view, "pdfView");
                // The filter takes effect through the view's hardware layer paint, so everything
                // the PDF view draws passes through it. Unchecking keeps the layer but with a
                // filter that changes nothing.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                return unitResult;
        }
    }
}
