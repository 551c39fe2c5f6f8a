/*
 * Stand-in for the ad library's OnNativeAdLoadedListener: stores the loaded ad in the inventory
 * under its ad unit id and marks a native ad as loaded.
 */
package nativecallbacks;

import admobads.LoadedNativeAd;
import adstate.AdState;
import android.util.Log;
import inventory.AdInventory;

public final class NativeAdLoadedListener {
    public final String adUnitId;

    public NativeAdLoadedListener(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void onNativeAdLoaded(LoadedNativeAd ad) {
        AdInventory.ads.put(adUnitId, ad);
        AdState.nativeAdLoaded = true;
        Log.d("AdOptimum", "NativeAdLoadedListener : native ad stored for " + adUnitId);
    }
}
