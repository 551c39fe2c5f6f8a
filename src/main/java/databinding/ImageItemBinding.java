/*
 * Holds one image tile's views: the outer LinearLayout returned by getRoot, the shaped image and
 * an inner layout, all set once at construction.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of the ImageItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class ImageItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ShapeableImageView colorImage;
  public final LinearLayout rootLayout;

  /**
   * rootView and rootLayout share a type, so their argument order matters.
   */
  public ImageItemBinding(LinearLayout rootView, ShapeableImageView colorImage, LinearLayout rootLayout) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.rootLayout = rootLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
