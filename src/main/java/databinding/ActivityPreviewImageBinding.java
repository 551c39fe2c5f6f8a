/*
 * View binding for the image preview layout: the header views and the image view that the preview
 * screen loads into.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import com.telsatia.qalam.views.GradientTextView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the image preview screen. */
public final class ActivityPreviewImageBinding implements ViewBinding {
  public final View rootView;
  public final AppCompatImageView ivBack;
  public final GradientTextView tvTitle;
  public final ImageView ivPreview;

  /**
   * Fields are found by id in the inflated root and stay null if the layout lacks an id.
   */
  private ActivityPreviewImageBinding(View rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.tvTitle = rootView.findViewById(R.id.tvTitle);
    this.ivPreview = rootView.findViewById(R.id.ivPreview);
  }

  public static ActivityPreviewImageBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false gives a detached root view.
    return new ActivityPreviewImageBinding(inflater.inflate(R.layout.activity_preview_image, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
