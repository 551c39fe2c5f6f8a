package platform;

import android.os.Build;

/**
 * The platform value that ValueProvider hands on: the device's API level.
 */
public final class PlatformInfo {

  /**
   * Same value on every call on a given OS release, for example 33 on Android 13.
   */
  public static int getValue() {
    return Build.VERSION.SDK_INT;
  }
}
