/*
 * Collects per-property animation timings and value holders from an animator resource. create
 * inflates the resource and passes either the children of an AnimatorSet or the single animator
 * wrapped in a list to fromAnimators, which fills both maps keyed by property name. Equality and
 * hashing look only at timings, so two specs with the same timings but different values compare
 * equal.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {

  /**
   * Property name to Timing; a later animator for the same property replaces the earlier entry.
   */
  public final SimpleArrayMap timings = new SimpleArrayMap();

  /**
   * Property name to the animator's PropertyValuesHolder array, overwritten the same way as
   * timings.
   */
  public final SimpleArrayMap propertyValues = new SimpleArrayMap();

  /**
   * Returns null, after logging the resource ID in hex, when inflation or parsing throws, and also
   * when no animator is produced. Only the direct children of a set are read, so a nested
   * AnimatorSet reaches fromAnimators, fails its ObjectAnimator check and ends as null here.
   */
  public static MotionSpec create(Context context, int motionSpecResId) {
    try {
      Animator animator = AnimatorInflater.loadAnimator(context, motionSpecResId);
      if (animator instanceof AnimatorSet) {
        return fromAnimators(((AnimatorSet) animator).getChildAnimations());
      } else if (animator != null) {
        ArrayList animators = new ArrayList();
        animators.add(animator);
        return fromAnimators(animators);
      } else {
        return null;
      }
    } catch (Exception e) {
      Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(motionSpecResId), e);
      return null;
    }
  }

  /**
   * Every element must be an ObjectAnimator or an IllegalArgumentException is thrown; an empty
   * list gives a spec with empty maps.
   */
  public static MotionSpec fromAnimators(ArrayList animators) {
    MotionSpec motionSpec = new MotionSpec();
    int count = animators.size();

    for (int i = 0; i < count; ++i) {
      Animator animator = (Animator) animators.get(i);
      if (!(animator instanceof ObjectAnimator)) {
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
      }

      ObjectAnimator objectAnimator = (ObjectAnimator) animator;
      String propertyName = objectAnimator.getPropertyName();
      PropertyValuesHolder[] values = objectAnimator.getValues();
      motionSpec.propertyValues.put(propertyName, values);
      String timingsName = objectAnimator.getPropertyName();
      long delay = objectAnimator.getStartDelay();
      long duration = objectAnimator.getDuration();
      TimeInterpolator interpolator = objectAnimator.getInterpolator();
      // Accelerate-decelerate or missing interpolators become fastOutSlowIn, accelerate becomes
      // fastOutLinearIn, decelerate becomes linearOutSlowIn, and any other type is kept as it is.
      if (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null) {
        interpolator = AnimationUtils.fastOutSlowInInterpolator;
      } else if (interpolator instanceof AccelerateInterpolator) {
        interpolator = AnimationUtils.fastOutLinearInInterpolator;
      } else if (interpolator instanceof DecelerateInterpolator) {
        interpolator = AnimationUtils.linearOutSlowInInterpolator;
      }

      Timing timing = new Timing();
      // These defaults are replaced a few lines below by the animator's own repeat count and mode,
      // so the animator's values are what end up stored.
      timing.repeatCount = 0;
      timing.repeatMode = ValueAnimator.RESTART;
      timing.startDelay = delay;
      timing.duration = duration;
      timing.interpolator = (interpolator);
      timing.repeatCount = objectAnimator.getRepeatCount();
      timing.repeatMode = objectAnimator.getRepeatMode();
      motionSpec.timings.put(timingsName, timing);
    }

    return motionSpec;
  }


  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof MotionSpec)) {
      return false;
    } else {
      MotionSpec other = (MotionSpec) o;
      return this.timings.equals(other.timings);
    }
  }

  @Override
  public final int hashCode() {
    return this.timings.hashCode();
  }

  @Override
  public final String toString() {
    // The hex identity hash tells instances apart in logs, since equal specs share a hashCode.
    return "\n" + MotionSpec.class.getName() + '{' + Integer.toHexString(
            System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
  }
}
