package backhandling;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * Back on the reading screen closes it and returns to the home screen.
 */
public final class ReadingBackCallback extends OnBackPressedCallback {
    public final Activity activity;

    public ReadingBackCallback(Activity activity) {
        // Enabled from the start, so it takes every back press while it is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
