/*
 * Holds the views of one background tile so an adapter can reach them without lookups; the root
 * and its image are fixed at construction, and getRoot hands back the root for attaching.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of the BackgroundItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class BackgroundItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final AppCompatImageView backgroundImage;

  public BackgroundItemBinding(ConstraintLayout rootView, AppCompatImageView backgroundImage) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
