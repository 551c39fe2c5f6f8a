package app.reading;

import android.view.View;

import com.app.namal.activities.MainActivity;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Scales pages vertically by their distance from the centre.
 */
public final class DepthPageTransformer implements ViewPager2.PageTransformer {

  @Override
  public final void transformPage(View page, float position) {
    int currentPosition = MainActivity.currentPosition;
    float specification2 = 0.9F;
    float specification3 = 0.04F;
    // Height is 0.94 at position 0 and 0.9 at plus or minus 1; beyond that the scale keeps
    // shrinking.
    page.setScaleY(specification2 + specification3 * (1 - Math.abs(position)));
  }
}
