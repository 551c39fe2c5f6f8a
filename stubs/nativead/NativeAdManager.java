/*
 * Stand-in for the ad library's native ad manager: puts a loaded native ad into its template view.
 */
package nativead;

import admobads.LoadedNativeAd;
import adviews.NativeTemplateView;

public final class NativeAdManager {
    public static void populate(LoadedNativeAd ad, NativeTemplateView templateView) {
        templateView.setNativeAd(ad);
    }
}
