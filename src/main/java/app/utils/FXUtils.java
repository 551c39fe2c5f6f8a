package app.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Shows and hides a view with a short fade.
 */
public final class FXUtils {

    private FXUtils() {
    }

    public static void show(View view) {
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(200);
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fade);
    }

    public static void hide(View view) {
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200);
        view.startAnimation(fade);
        view.setVisibility(View.GONE);
    }
}
