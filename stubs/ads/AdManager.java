/*
 * Stand-in for the ad library's AdManager ("AdOptimum", not available here; also called
 * adcore.AdManager and app.ads.AdManager). Interstitials are never shown: the "after" action runs
 * at once.
 */
package ads;

import adconfig.AdConfig;
import android.app.Activity;
import android.util.Log;
import app.ads.interstitial.InterstitialAdManager;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import nativead.NativeAdManager;

public final class AdManager {
    public static final AdConfig config = new AdConfig();
    public static final NativeAdManager nativeAdManager = new NativeAdManager();
    public static final InterstitialAdManager interstitialAdManager = new InterstitialAdManager();
    /** Activities already observed by an AdManagerListener. */
    public static final ArrayList<Activity> activities = new ArrayList<>();

    public static void showInterstitial(Activity activity, String adUnitId, Function0 after) {
        Log.d("AdOptimum", "AdManager : no interstitial shown for " + adUnitId + " on " + activity.getClass().getSimpleName());
        after.invoke();
    }

    /** Same as showInterstitial; called from the reader's settings switches. */
    public static void showInterstitialForSetting(Activity activity, String adUnitId, Function0 after) {
        showInterstitial(activity, adUnitId, after);
    }
}
