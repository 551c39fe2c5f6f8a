/*
 * Keeps the icon and text of one line entry beside the LinearLayout root; the three views are set
 * once, and getRoot returns the root for a list to attach.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

/** Binding of the LineItem layout; ItemAdapter/StyleAdapter find and check its views. */
public final class LineItemBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final AppCompatImageView lineIcon;
  public final MaterialTextView lineText;

  public LineItemBinding(LinearLayout rootView, AppCompatImageView lineIcon, MaterialTextView lineText) {
    this.rootView = rootView;
    this.lineIcon = lineIcon;
    this.lineText = lineText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
