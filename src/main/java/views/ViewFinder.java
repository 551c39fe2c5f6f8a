package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The child view lookup that MainBindingInflater calls, under the name it calls it; AndroidX's
 * ViewBindings does the lookup. Kept so that its call sites stay as written.
 */
public final class ViewFinder {

  public static <T extends View> T findChild(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }
}
