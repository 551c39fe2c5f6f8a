/*
 * Stand-in for the ad library's native ad listener (a Google Mobile Ads AdListener): logs the load
 * outcome.
 */
package nativead;

import android.util.Log;

public final class NativeAdListener {
    public void onAdLoaded() {
        Log.d("AdOptimum", "NativeAdListener : onAdLoaded");
    }

    /**
     * Takes the code and message directly; the real AdListener receives one LoadAdError carrying
     * both.
     */
    public void onAdFailedToLoad(int code, String message) {
        Log.d("AdOptimum", "NativeAdListener : onAdFailedToLoad " + code + " " + message);
    }
}
