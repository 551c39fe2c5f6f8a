/*
 * Stand-in for the ad library's interstitial load callback: when no ad comes, it dismisses the
 * loading dialog held in LoadingDialogHolder.current and runs the "after ad" action.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;
import app.dialogs.LoadingDialog;
import app.dialogs.LoadingDialogHolder;
import kotlin.jvm.functions.Function0;

public final class AdLoadCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;
    public final String adUnitId;
    public final Function0 afterAd;

    public AdLoadCallback(InterstitialAdManager manager, Activity activity, String adUnitId, Function0 afterAd, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.afterAd = afterAd;
    }

    public void onAdFailedToLoad(String reason) {
        Log.d("AdOptimum", "AdLoadCallback : " + adUnitId + " " + reason);
        LoadingDialog dialog = LoadingDialogHolder.current;
        if (dialog != null) {
            dialog.dismiss();
            LoadingDialogHolder.current = null;
        }
        afterAd.invoke();
    }
}
