/*
 * Inflates the background colour page and looks up its opacity slider, colour list and clear
 * button once; the slider is also exposed under a second name, so both readers share one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.LabeledSeekBar;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Background colour page: opacity slider, colours and a clear button. */
public final class LayoutColorBackgroundBinding implements ViewBinding {
  public final View rootView;
  public final LabeledSeekBar sbBackgroundOpacity;
  /** The same slider, as UiCallback reads it. */
  public final LabeledSeekBar backgroundAlphaSlider;
  public final RecyclerView rvColors;
  public final View ivClear;

  /**
   * The alias is assigned after the lookup, so it holds the found slider, or null if the id is
   * missing.
   */
  private LayoutColorBackgroundBinding(View rootView) {
    this.rootView = rootView;
    this.sbBackgroundOpacity = rootView.findViewById(R.id.sbBackgroundOpacity);
    this.backgroundAlphaSlider = sbBackgroundOpacity;
    this.rvColors = rootView.findViewById(R.id.rvColors);
    this.ivClear = rootView.findViewById(R.id.ivClear);
  }

  /**
   * Inflated with no parent, so the page is detached until the caller adds it.
   */
  public static LayoutColorBackgroundBinding inflate(LayoutInflater inflater) {
    return new LayoutColorBackgroundBinding(inflater.inflate(R.layout.layout_color_background, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
