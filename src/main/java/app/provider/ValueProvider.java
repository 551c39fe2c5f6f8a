/*
 * A single shared instance that passes on the integer from PlatformInfo.
 */
package app.provider;

import platform.PlatformInfo;

public final class ValueProvider {

  public static final ValueProvider INSTANCE = new ValueProvider();

  public final int getValue() {
    return PlatformInfo.getValue();
  }
}
