/*
 * Stand-in for a loaded Google Mobile Ads native ad as the ad library stores it (also called
 * ads.NativeAdHolder).
 */
package admobads;

public final class LoadedNativeAd {
    public final String adUnitId;
    public final String headline;

    public LoadedNativeAd(String adUnitId, String headline) {
        this.adUnitId = adUnitId;
        this.headline = headline;
    }
}
