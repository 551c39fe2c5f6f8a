package styling;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.telsatia.qalam.views.StrokeTextView;

/**
 * The 21 ready-made text styles: each index picks a hue, and index % 3 picks a coloured fill,
 * a white fill with a coloured outline, or white text on a coloured rounded box.
 */
public final class TextStyler {

  public static final int STYLE_COUNT = 21;

  private TextStyler() {
  }

  public static void apply(StrokeTextView view, int styleIndex) {
    // Hues are spaced 360/21 ≈ 17.1 degrees apart, so index 7 gives 120 degrees. The % wraps
    // indexes past 20 onto the same wheel.
    int hue = Color.HSVToColor(new float[]{(styleIndex % STYLE_COUNT) * 360.0F / STYLE_COUNT, 0.8F, 0.85F});
    // Each call makes a new box, so an earlier style's fill never carries over.
    GradientDrawable box = new GradientDrawable();
    box.setCornerRadius(16.0F);
    box.setColor(Color.TRANSPARENT);
    // 21 is a multiple of 3, so an index and its wrapped copy always get the same kind.
    switch (styleIndex % 3) {
      case 0:
        view.setTextColor(hue);
        view.setStrokeColor(Color.TRANSPARENT);
        break;
      case 1:
        view.setTextColor(Color.WHITE);
        view.setStrokeColor(hue);
        break;
      default:
        view.setTextColor(Color.WHITE);
        view.setStrokeColor(Color.TRANSPARENT);
        box.setColor(hue);
        break;
    }
    view.setBackground(box);
  }
}
