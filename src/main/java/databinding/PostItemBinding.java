/*
 * Inflates one tile and finds its image view once, so a list holder can set the image without
 * another lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of one post or saved-image tile. */
public final class PostItemBinding implements ViewBinding {
  public final View rootView;
  public final ImageView imageView;

  private PostItemBinding(View rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.imageView);
  }

  /**
   * The parent is passed for layout params but not attached, leaving the list to add the view.
   */
  public static PostItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    return new PostItemBinding(inflater.inflate(R.layout.post_item, parent, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
