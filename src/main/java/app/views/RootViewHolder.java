/*
 * ViewBinding holding only a LinearLayout root, which getRoot returns unchanged; no child views
 * are bound.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RootViewHolder implements ViewBinding {

  public final LinearLayout root;

  public RootViewHolder(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
