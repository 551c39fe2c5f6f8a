/*
 * Inflates the text-style panel and finds its page slider, tab row and style list once, so the
 * panel's code wires tabs and pages through these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.LayoutSlider;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the text-style panel: the colour pages, their tabs and the style list. */
public final class TextStyleBinding implements ViewBinding {
  public final View rootView;
  public final LayoutSlider viewPager;
  public final LinearLayout layoutTabTexts;
  public final RecyclerView rvStyles;

  private TextStyleBinding(View rootView) {
    this.rootView = rootView;
    this.viewPager = rootView.findViewById(R.id.viewPager);
    this.layoutTabTexts = rootView.findViewById(R.id.layoutTabTexts);
    this.rvStyles = rootView.findViewById(R.id.rvStyles);
  }

  /**
   * The root takes layout params from parent but is added by hand only when attachToParent is
   * true; a true flag with a null parent throws on addView.
   */
  public static TextStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new TextStyleBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
