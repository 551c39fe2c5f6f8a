/*
 * Inflates the outline colour page and finds its width slider, colour list and clear button once;
 * outlineWidthSlider is set to the same slider object, so both names refer to one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.LabeledSeekBar;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Outline colour page: outline width slider, colours and a clear button. */
public final class LayoutColorOutlineBinding implements ViewBinding {
  public final View rootView;
  public final LabeledSeekBar sbOutlineSize;
  /** The same slider, as UiCallback reads it. */
  public final LabeledSeekBar outlineWidthSlider;
  public final RecyclerView rvColors;
  public final View ivClear;

  /**
   * The lookups run after rootView is set; a missing id leaves both slider names null.
   */
  private LayoutColorOutlineBinding(View rootView) {
    this.rootView = rootView;
    this.sbOutlineSize = rootView.findViewById(R.id.sbOutlineSize);
    this.outlineWidthSlider = sbOutlineSize;
    this.rvColors = rootView.findViewById(R.id.rvColors);
    this.ivClear = rootView.findViewById(R.id.ivClear);
  }

  /**
   * No parent is passed, so the page is returned detached.
   */
  public static LayoutColorOutlineBinding inflate(LayoutInflater inflater) {
    return new LayoutColorOutlineBinding(inflater.inflate(R.layout.layout_color_outline, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
