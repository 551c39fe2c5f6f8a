package app.views;

import android.view.View;
import android.widget.LinearLayout;

import binding.BindingViewHolder;

/**
 * View holder whose root is the given LinearLayout.
 */
public final class RootViewHolder implements BindingViewHolder {

  public final LinearLayout root;

  public RootViewHolder(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
