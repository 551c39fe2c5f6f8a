/*
 * Holds one animation property's timing as plain mutable fields. Equality compares the four
 * numbers and the interpolator's class rather than the instance, so two timings that use separate
 * instances of the same interpolator type are equal. hashCode is built from the same fields, so it
 * agrees with equals.
 */
package app.animation;

import android.animation.TimeInterpolator;

import java.util.Objects;

/**
 * One property's timing in a MotionSpec: delay, duration, interpolator and repeat settings.
 */
public final class Timing {

  public long startDelay;
  public long duration;
  public TimeInterpolator interpolator;
  public int repeatCount;
  public int repeatMode;

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Timing)) {
      return false;
    }
    Timing other = (Timing) o;
    return startDelay == other.startDelay && duration == other.duration
            && repeatCount == other.repeatCount && repeatMode == other.repeatMode
            && Objects.equals(interpolator == null ? null : interpolator.getClass(),
            other.interpolator == null ? null : other.interpolator.getClass());
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit delay into an int the same way Long.hashCode does; the duration is folded
    // the same way on the next line.
    int result = (int) (startDelay ^ (startDelay >>> 32));
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
    result = 31 * result + repeatCount;
    return 31 * result + repeatMode;
  }

  @Override
  public final String toString() {
    // Starts with a newline so that a printed list shows one timing per line; the identity hash
    // tells instances apart.
    return "\n" + getClass().getName() + '{' + Integer.toHexString(System.identityHashCode(this))
            + " delay: " + startDelay + " duration: " + duration + " interpolator: "
            + (interpolator == null ? null : interpolator.getClass()) + " repeatCount: "
            + repeatCount + " repeatMode: " + repeatMode + "}\n";
  }
}
