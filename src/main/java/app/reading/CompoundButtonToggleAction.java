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

import preferences.PreferenceHolder;
import tracking.ClickTracker;

/**
 * Applies a toggled switch; the mode value picks night mode (0), pagination (1), speed panel (2)
 * or the grayscale tint filter (any other value).
 */
public final class CompoundButtonToggleAction extends f6.i_2 implements e6.a_2 {
    public final int overwriteChecks;
    public final CompoundButton button;
    public final boolean checked;
    public final ReadingActivity activity;

    public CompoundButtonToggleAction(CompoundButton compoundButton, boolean isChecked, ReadingActivity readingActivity, int i) {
        super(0);
        this.overwriteChecks = i;
        this.button = compoundButton;
        this.checked = isChecked;
        this.activity = readingActivity;
    }

    @Override
    public final Object b() {
        T5.h_2 unitResult = T5.h_2.a;
        ReadingActivity readingActivity = this.activity;
        boolean checked = this.checked;
        CompoundButton compoundButton = this.button;
        switch (this.overwriteChecks) {
            case 0:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                SharedPreferences nightPreferences = PreferenceHolder.sharedPreferences;
                if (nightPreferences == null) {
                    f6.h_2.h("sharedPreferences");
                    throw null;
                }
                // The preference is saved before the PDF reloads, so pagination mode reads the new
                // night setting.
                nightPreferences.edit().putBoolean("isNightModeEnabled", checked).apply();
                if (checked) {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        f6.h_2.h("pdfView");
                        throw null;
                    }
                    a2.e_2 configurator = pdfView.l();
                    // Reloading keeps the reader on savedPage.
                    configurator.f = readingActivity.savedPage;
                    configurator.d = readingActivity;
                    configurator.n = true;
                    configurator.h = true;
                    configurator.i = new f2.a_2(readingActivity);
                    configurator.k = 2;
                    configurator.a();
                } else {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        f6.h_2.h("pdfView");
                        throw null;
                    }
                    a2.e_2 configurator = pdfView.l();
                    configurator.f = readingActivity.savedPage;
                    configurator.d = readingActivity;
                    configurator.n = false;
                    configurator.h = true;
                    configurator.i = new f2.a_2(readingActivity);
                    configurator.k = 2;
                    configurator.a();
                }
                return unitResult;
            case 1:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                SharedPreferences pagePreferences = PreferenceHolder.sharedPreferences;
                if (pagePreferences == null) {
                    f6.h_2.h("sharedPreferences");
                    throw null;
                }
                pagePreferences.edit().putBoolean("isPaginatingModeEnabled", checked).apply();
                if (checked) {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        f6.h_2.h("pdfView");
                        throw null;
                    }
                    a2.e_2 configurator = pdfView.l();
                    configurator.c = true;
                    configurator.b = true;
                    configurator.f = readingActivity.savedPage;
                    configurator.d = readingActivity;
                    configurator.l = h2.a_2.WIDTH;
                    configurator.m = true;
                    SharedPreferences nightModePreferences = PreferenceHolder.sharedPreferences;
                    if (nightModePreferences == null) {
                        f6.h_2.h("sharedPreferences");
                        throw null;
                    }
                    // Night mode is read from preferences so toggling pagination keeps the current
                    // night setting.
                    configurator.n = nightModePreferences.getBoolean("isNightModeEnabled", false);
                    configurator.e = null;
                    configurator.h = true;
                    configurator.g = true;
                    configurator.j = true;
                    configurator.a();
                } else {
                    PDFView pdfView = readingActivity.pdfView;
                    if (pdfView == null) {
                        f6.h_2.h("pdfView");
                        throw null;
                    }
                    a2.e_2 configurator = pdfView.l();
                    configurator.f = readingActivity.savedPage;
                    configurator.d = readingActivity;
                    // Set to false first and then overwritten right away by the stored night
                    // setting.
                    configurator.n = false;
                    SharedPreferences nightModePreferences = PreferenceHolder.sharedPreferences;
                    if (nightModePreferences == null) {
                        f6.h_2.h("sharedPreferences");
                        throw null;
                    }
                    configurator.n = nightModePreferences.getBoolean("isNightModeEnabled", false);
                    configurator.h = true;
                    configurator.k = 2;
                    configurator.a();
                }
                return unitResult;
            case 2:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                if (checked) {
                    Animation fadeIn = AnimationUtils.loadAnimation(readingActivity.getApplicationContext(), R.anim.fade_in_fast);
                    int step = readingActivity.positionStep;
                    // Turning the speed switch on applies one speed-up step exactly as the
                    // speed-up button does.
                    if (step == 0) {
                        readingActivity.speedFactor = readingActivity.mediaDuration;
                    }
                    if (readingActivity.scrollDirection == 0) {
                        readingActivity.positionStep = step + 1;
                        float speed = readingActivity.speedFactor;
                        readingActivity.speedFactor = (speed / 4.0f) + speed;
                        String message = "Added speed: " + readingActivity.positionStep;
                        Log.d(readingActivity.logTag, message);
                    }
                    readingActivity.scrollByOffset();
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.startAnimation(fadeIn);
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.setVisibility(0);
                } else {
                    Animation fadeOut = AnimationUtils.loadAnimation(readingActivity.getApplicationContext(), R.anim.fade_out);
                    // Turning it off stops scrolling and resets the step, amount 5 and factor
                    // 0.0009 to their defaults.
                    readingActivity.positionStep = 0;
                    readingActivity.scrolled = false;
                    readingActivity.scrollAmount = 5;
                    readingActivity.speedFactor = 9.0E-4f;
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.startAnimation(fadeOut);
                    ((ActivityReadingBinding) readingActivity.getBinding()).speedPanel.setVisibility(4);
                }
                return unitResult;
            default:
                ClickTracker.INSTANCE.trackToggle(compoundButton, checked);
                readingActivity.getClass();
                ColorMatrix colorMatrix = new ColorMatrix();
                if (checked) {
                    // Grayscale first, then blue scaled to 0.7 and alpha to 0.9.
                    colorMatrix.setSaturation(0.0f);
                    colorMatrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.7f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.9f, 0.0f}));
                } else {
                    // Saturation 1 is the identity matrix, which removes the tint.
                    colorMatrix.setSaturation(1.0f);
                }
                Paint paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                View view = ((ActivityReadingBinding) readingActivity.getBinding()).pdfView;
                f6.h_2.d(view, "pdfView");
                // Layer type 2 is a hardware layer; the paint's filter then applies to the whole
                // PDF view.
                view.setLayerType(2, paint);
                return unitResult;
        }
    }
}
