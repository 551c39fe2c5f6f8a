package app.utils;

import android.view.View;

/**
 * Short fade in and out for the editor's panels.
 */
public final class FXUtils {

  private FXUtils() {
  }

  public static void show(View view) {
    // Starts fully transparent, so the fade always runs from 0, even if the view was already
    // visible.
    view.setAlpha(0.0F);
    view.setVisibility(View.VISIBLE);
    view.animate().alpha(1.0F).setDuration(200L).start();
  }

  public static void hide(View view) {
    // Cancels a running fade-in so it does not go on for a hidden view. Hiding is instant.
    view.animate().cancel();
    view.setVisibility(View.GONE);
  }
}
