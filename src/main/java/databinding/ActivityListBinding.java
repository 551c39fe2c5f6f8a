/*
 * View binding for the shared list layout, used by the posts, saved images and lines screens: a
 * header, a recycler view and an empty-state text.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.GradientTextView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Header and list shared by the posts, saved images and lines screens. */
public final class ActivityListBinding implements ViewBinding {
  public final View rootView;
  public final AppCompatImageView ivBack;
  public final GradientTextView tvTitle;
  public final RecyclerView rvItems;
  /**
   * In the screens shown, only SavedImagesActivity changes this view's visibility.
   */
  public final TextView tvEmpty;

  /**
   * Every field is looked up by id, so all three screens depend on the same ids in activity_list.
   */
  private ActivityListBinding(View rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.rvItems = rootView.findViewById(R.id.rvItems);
    this.tvEmpty = rootView.findViewById(R.id.tvEmpty);
  }

  public static ActivityListBinding inflate(LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return new ActivityListBinding(inflater.inflate(R.layout.activity_list, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
