/*
 * Inflates the text colour page and finds its slider and colour list once; the slider found under
 * the sbTextSize id is also exposed as textAlphaSlider, so both names are one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.LabeledSeekBar;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Text colour page: text alpha slider and colours. */
public final class LayoutColorTextBinding implements ViewBinding {
  public final View rootView;
  public final LabeledSeekBar sbTextSize;
  /** The same slider, as UiCallback reads it. */
  public final LabeledSeekBar textAlphaSlider;
  public final RecyclerView rvColors;

  private LayoutColorTextBinding(View rootView) {
    this.rootView = rootView;
    this.sbTextSize = rootView.findViewById(R.id.sbTextSize);
    // Must follow the lookup above, or the alias would hold null.
    this.textAlphaSlider = sbTextSize;
    this.rvColors = rootView.findViewById(R.id.rvColors);
  }

  public static LayoutColorTextBinding inflate(LayoutInflater inflater) {
    return new LayoutColorTextBinding(inflater.inflate(R.layout.layout_color_text, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
