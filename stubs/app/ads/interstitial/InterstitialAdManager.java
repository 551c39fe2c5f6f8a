/*
 * Stand-in for the ad library's interstitial manager (AdManager.interstitialAdManager): no
 * interstitial is ever available, so every load reports "no ad" to its callback.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public final class InterstitialAdManager {
    public void loadInterstitial(Activity activity, String adUnitId, AdLoadCallback callback) {
        Log.d("AdOptimum", "InterstitialAdManager : no interstitial for " + adUnitId);
        callback.onAdFailedToLoad("No fill.");
    }
}
