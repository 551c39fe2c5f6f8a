/*
 * Inflates the list fragment layout and looks up its RecyclerView once, so callers get both the
 * root and the list from one inflate call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** A fragment that is one list (backgrounds of a category, the colour grid). */
public final class FragmentListBinding implements ViewBinding {
  public final View rootView;
  public final RecyclerView rvItems;

  private FragmentListBinding(View rootView) {
    this.rootView = rootView;
    this.rvItems = rootView.findViewById(R.id.rvItems);
  }

  /**
   * Inflating with the parent but with attachToRoot false lets the root take layout params meant
   * for that parent; it is added only when attachToParent is true, and that case needs a non-null
   * parent.
   */
  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentListBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
