/*
 * Holds the four views of one colour swatch; the fields are final, so a binding always points at
 * the views it was built with, and getRoot gives the outer LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.telsatia.qalam.views.CheckableRoundLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the ColorItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class ColorItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView colorImage;
  public final ImageView checkIcon;
  public final CheckableRoundLayout colorLayout;

  /**
   * colorImage and checkIcon are both ImageView, so the caller must pass them in this order; the
   * compiler cannot catch a swap.
   */
  public ColorItemBinding(LinearLayout rootView, ImageView colorImage, ImageView checkIcon, CheckableRoundLayout colorLayout) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.checkIcon = checkIcon;
    this.colorLayout = colorLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
