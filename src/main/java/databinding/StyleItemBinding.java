/*
 * Keeps one style entry's views: the stroke text view that TextStyler can colour, the checkable
 * rounded layout around it and a check icon, set once with getRoot returning the LinearLayout
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.telsatia.qalam.views.CheckableRoundLayout;
import com.telsatia.qalam.views.StrokeTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the StyleItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class StyleItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView checkIcon;
  public final CheckableRoundLayout styleLayout;
  public final StrokeTextView tvStyle;

  public StyleItemBinding(LinearLayout rootView, ImageView checkIcon, CheckableRoundLayout styleLayout, StrokeTextView tvStyle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.styleLayout = styleLayout;
    this.tvStyle = tvStyle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
