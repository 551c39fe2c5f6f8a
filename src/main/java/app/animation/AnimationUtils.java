/*
 * Shared interpolator instances and linear interpolation helpers; MotionSpec swaps platform
 * interpolators for the static ones here when it reads animator timings.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils {

  public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
  public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
  public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
  public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
  public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * The proportion is not clamped: 0 gives startValue, 1 gives endValue, and values outside 0..1
   * extrapolate, e.g. lerp(10, 20, 1.5) = 25.
   */
  public static float lerp(float startValue, float endValue, float proportion) {
    return ((endValue - startValue) * proportion) + startValue;
  }

  /**
   * Clamps to the output ends, otherwise interpolates; e.g. out 0..100, in 2..6, value 3 gives
   * proportion 0.25 and result 25. When inStart equals inEnd, one of the two comparisons always
   * catches the value first, so there is no division by zero.
   */
  public static float mapRangeClamped(float outStart, float outEnd, float inStart, float inEnd, float value) {
    return value <= inStart ? outStart : value >= inEnd ? outEnd : lerp(outStart, outEnd, (value - inStart) / (inEnd - inStart));
  }

  /**
   * The proportion sits between start and end in the argument order; rounding uses Math.round,
   * e.g. lerpInt(0, 0.5F, 3) = round(1.5) = 2.
   */
  public static int lerpInt(int startValue, float proportion, int endValue) {
    return startValue + Math.round(proportion * (endValue - startValue));
  }

}
