/*
 * Inflates the shadow colour page and finds its four sliders and colour list once, then exposes
 * each slider under a second name; the pairs are fixed here, so the second names follow this
 * mapping rather than the ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.telsatia.qalam.views.LabeledSeekBar;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Shadow colour page: blur, alpha, angle and distance sliders and colours. */
public final class LayoutColorShadowBinding implements ViewBinding {
  public final View rootView;
  public final LabeledSeekBar sbShadowBlur;
  public final LabeledSeekBar sbShadowAlpha;
  public final LabeledSeekBar sbShadowAngle;
  public final LabeledSeekBar sbShadowDistance;
  /** The same sliders, as UiCallback reads them. */
  public final LabeledSeekBar shadowDxSlider, shadowAlphaSlider, shadowDySlider, shadowRadiusSlider;
  public final RecyclerView rvColors;

  private LayoutColorShadowBinding(View rootView) {
    this.rootView = rootView;
    this.sbShadowBlur = rootView.findViewById(R.id.sbShadowBlur);
    this.sbShadowAlpha = rootView.findViewById(R.id.sbShadowAlpha);
    this.sbShadowAngle = rootView.findViewById(R.id.sbShadowAngle);
    this.sbShadowDistance = rootView.findViewById(R.id.sbShadowDistance);
    // shadowDxSlider is the blur slider, shadowAlphaSlider the alpha slider, shadowDySlider the
    // angle slider and shadowRadiusSlider the distance slider; these lines must follow the
    // lookups, or they would copy null.
    this.shadowDxSlider = sbShadowBlur;
    this.shadowAlphaSlider = sbShadowAlpha;
    this.shadowDySlider = sbShadowAngle;
    this.shadowRadiusSlider = sbShadowDistance;
    this.rvColors = rootView.findViewById(R.id.rvColors);
  }

  public static LayoutColorShadowBinding inflate(LayoutInflater inflater) {
    return new LayoutColorShadowBinding(inflater.inflate(R.layout.layout_color_shadow, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
