/*
 * Blends two packed ARGB colours for animation, interpolating alpha directly and RGB after a 2.2
 * power curve.
 */
package app.animation;

import android.animation.TypeEvaluator;

public abstract class ArgbEvaluatorCompat implements TypeEvaluator {

  public static Integer evaluate(float fraction, Integer startValue, Integer endValue) {
    // Shifting then masking with 255 isolates each byte, so a negative int (alpha above 127) still
    // yields 0..255 channels.
    float startA = (startValue >> 24 & 255) / 255.0F;
    float startR = (float) Math.pow((startValue >> 16 & 255) / 255.0F, 2.2D);
    float startG = (float) Math.pow((startValue >> 8 & 255) / 255.0F, 2.2D);
    float startB = (float) Math.pow((startValue & 255) / 255.0F, 2.2D);
    float endR = (float) Math.pow((endValue >> 16 & 255) / 255.0F, 2.2D);
    float endG = (float) Math.pow((endValue >> 8 & 255) / 255.0F, 2.2D);
    float endB = (float) Math.pow((endValue & 255) / 255.0F, 2.2D);
    float r = (endR - startR) * fraction + startR;
    float g = (endG - startG) * fraction + startG;
    float b = (endB - startB) * fraction + startB;
    // Raising to 1/2.2 returns to the 0..255 scale; black to white at 0.5 gives 0.5^0.4545 ≈ 0.73,
    // so about 186 rather than 128.
    r = (float) Math.pow(r, 0.45454545454545453D) * 255.0F;
    g = (float) Math.pow(g, 0.45454545454545453D) * 255.0F;
    b = (float) Math.pow(b, 0.45454545454545453D) * 255.0F;
    int a = Math.round((((endValue >> 24 & 255) / 255.0F - startA) * fraction + startA) * 255.0F);
    return Math.round(r) << 16 | a << 24 | Math.round(g) << 8 | Math.round(b);
  }
}
