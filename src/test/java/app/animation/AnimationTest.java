/*
 * Checks AnimationUtils' arithmetic, ArgbEvaluatorCompat's blending, and how
 * MotionSpec.fromAnimators splits ObjectAnimators into per-property timings and value holders,
 * replaces their interpolators, compares for equality and refuses an AnimatorSet.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    @Test
    public void interpolationHelpers() {
        // lerp does not clamp the fraction: 10 + (20 - 10) * 1.5 = 25.
        assertEquals(25f, AnimationUtils.lerp(10, 20, 1.5f), 0f);
        // 15 sits halfway through 10..20 and maps to 50 in 0..100; 5 and 25 fall outside and clamp
        // to 0 and 100.
        assertEquals(50f, AnimationUtils.mapRangeClamped(0, 100, 10, 20, 15), 0f);
        assertEquals(0f, AnimationUtils.mapRangeClamped(0, 100, 10, 20, 5), 0f);
        assertEquals(100f, AnimationUtils.mapRangeClamped(0, 100, 10, 20, 25), 0f);
        // 0 + 0.25 * (10 - 0) = 2.5, expected as 3, so the result is rounded rather than
        // truncated.
        assertEquals(3, AnimationUtils.lerpInt(0, 0.25f, 10));
    }

    @Test
    public void argbEvaluatorMixesInLinearLight() {
        // Fractions 0 and 1 give back the end colours exactly.
        assertEquals(0xFF000000, (int) ArgbEvaluatorCompat.evaluate(0f, 0xFF000000, 0xFFFFFFFF));
        assertEquals(0xFFFFFFFF, (int) ArgbEvaluatorCompat.evaluate(1f, 0xFF000000, 0xFFFFFFFF));
        // Half way in linear light is brighter than the sRGB midpoint 0x80.
        assertEquals(0x80BABABA, (int) ArgbEvaluatorCompat.evaluate(0.5f, 0x00000000, 0xFFFFFFFF));
    }

    @Test
    public void fromAnimatorsKeysTimingsAndValuesByProperty() {
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        alpha.setStartDelay(10);
        alpha.setDuration(300);
        alpha.setRepeatCount(2);
        alpha.setRepeatMode(ValueAnimator.REVERSE);
        // Accelerate, decelerate and linear interpolators on the three animators; the spec is
        // expected to hold FastOutLinearIn, LinearOutSlowIn and Linear in their place.
        alpha.setInterpolator(new AccelerateInterpolator());
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, "scaleX", 1f, 2f);
        scale.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 90f);
        rotation.setInterpolator(new LinearInterpolator());

        // Each animator's timing and value holders are stored under its property name: alpha,
        // scaleX and rotation.
        MotionSpec spec = MotionSpec.fromAnimators(new ArrayList<>(Arrays.asList(alpha, scale, rotation)));
        Timing timing = (Timing) spec.timings.get("alpha");
        assertEquals(10, timing.startDelay);
        assertEquals(300, timing.duration);
        assertEquals(2, timing.repeatCount);
        assertEquals(ValueAnimator.REVERSE, timing.repeatMode);
        // The alpha timing must hold the very interpolator instance AnimationUtils keeps, not a
        // new one.
        assertSame(AnimationUtils.fastOutLinearInInterpolator, timing.interpolator);
        assertEquals(FastOutLinearInInterpolator.class, timing.interpolator.getClass());
        assertEquals(LinearOutSlowInInterpolator.class, ((Timing) spec.timings.get("scaleX")).interpolator.getClass());
        assertEquals(LinearInterpolator.class, ((Timing) spec.timings.get("rotation")).interpolator.getClass());
        assertEquals("scaleX", ((PropertyValuesHolder[]) spec.propertyValues.get("scaleX"))[0].getPropertyName());
        // Specs built from the same animators are equal; one built from alpha alone is not.
        assertEquals(MotionSpec.fromAnimators(new ArrayList<>(Arrays.asList(alpha, scale, rotation))), spec);
        assertNotEquals(MotionSpec.fromAnimators(new ArrayList<>(Arrays.asList(alpha))), spec);
    }

    @Test
    public void badInputIsRefusedOrNull() {
        try {
            MotionSpec.fromAnimators(new ArrayList<>(Arrays.asList(new AnimatorSet())));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // For this id create is expected to return null instead of throwing.
        assertNull(MotionSpec.create(RuntimeEnvironment.getApplication(), 0x7f0fffff));
    }
}
