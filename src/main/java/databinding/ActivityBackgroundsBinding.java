/*
 * View binding for the backgrounds screen: it inflates the layout and looks up the header and the
 * category tab strip and pager by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.telsatia.qalam.views.GradientTextView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the backgrounds screen: one tab and page per category. */
public final class ActivityBackgroundsBinding implements ViewBinding {
  public final View rootView;
  public final AppCompatImageView ivBack;
  public final GradientTextView tvTitle;
  public final LinearLayout tabCategories;
  public final ViewPager2 vpCategories;

  /**
   * findViewById returns null for any id the layout lacks, and that null is stored in the field.
   */
  private ActivityBackgroundsBinding(View rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.tabCategories = rootView.findViewById(R.id.tabCategories);
    this.vpCategories = rootView.findViewById(R.id.vpCategories);
  }

  public static ActivityBackgroundsBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false gives a detached root, ready to be set as
    // content.
    return new ActivityBackgroundsBinding(inflater.inflate(R.layout.activity_backgrounds, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
