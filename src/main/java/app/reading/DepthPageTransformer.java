/*
 * Shrinks pages vertically by distance from centre: scale 0.94 at position 0, 0.9 one page away,
 * less beyond.
 */
package app.reading;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {

  @Override
  public final void transformPage(View page, float position) {
    float baseScale = 0.9F;
    float centreScale = 0.04F;
    page.setScaleY(baseScale + centreScale * (1 - Math.abs(position)));
  }
}
