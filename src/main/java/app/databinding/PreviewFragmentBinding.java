/*
 * Binds R.layout.preview_fragment by hand: inflate creates the view tree, and the constructor
 * looks up the size slider and the preview row once so that callers can use fields instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.telsatia.qalam.views.LabeledSeekBar;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the preview panel: text size slider and the canvas previews. */
public final class PreviewFragmentBinding implements ViewBinding {
  public final View rootView;
  public final LabeledSeekBar sizeSlider;
  public final LinearLayout previewRow;

  private PreviewFragmentBinding(View rootView) {
    this.rootView = rootView;
    this.sizeSlider = rootView.findViewById(R.id.sizeSlider);
    this.previewRow = rootView.findViewById(R.id.previewRow);
  }

  public static PreviewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PreviewFragmentBinding(root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
