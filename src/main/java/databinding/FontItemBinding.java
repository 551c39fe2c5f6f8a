/*
 * Holds the views of one font entry, the font text and the rounded selection layout around it;
 * getRoot returns the RelativeLayout to attach.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.telsatia.qalam.views.RoundedCornerLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the FontItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class FontItemBinding implements ViewBinding {
  public final RelativeLayout rootView;
  public final RoundedCornerLayout selectionLayout;
  public final TextView fontText;

  /**
   * Views are stored as given, with no lookup or null check, so a null passed here stays null in
   * the final field.
   */
  public FontItemBinding(RelativeLayout rootView, RoundedCornerLayout selectionLayout, TextView fontText) {
    this.rootView = rootView;
    this.selectionLayout = selectionLayout;
    this.fontText = fontText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
