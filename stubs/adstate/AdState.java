/*
 * Stand-in for the ad library's state flags: whether a native ad has been loaded.
 */
package adstate;

public final class AdState {
    public static volatile boolean nativeAdLoaded;
}
