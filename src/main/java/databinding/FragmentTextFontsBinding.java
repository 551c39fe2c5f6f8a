/*
 * Holds the root of the fonts fragment and its font list; both come in through the constructor,
 * and getRoot returns the LinearLayoutCompat so the fragment can show it.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the fonts fragment; TextFontsInflater finds and checks its views. */
public final class FragmentTextFontsBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;
  public final RecyclerView rvFonts;

  public FragmentTextFontsBinding(LinearLayoutCompat rootView, RecyclerView rvFonts) {
    this.rootView = rootView;
    this.rvFonts = rvFonts;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
