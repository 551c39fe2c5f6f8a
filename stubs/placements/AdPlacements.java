/*
 * Stand-in for the ad library's placement table (also called adunits.AdPlacements,
 * adunits.AdUnitIds and app.ads.config.AdPlacements): placement names to Google's public test ad
 * unit ids.
 */
package placements;

import java.util.LinkedHashMap;

public final class AdPlacements {
    public static final LinkedHashMap<String, String> adUnits = new LinkedHashMap<>();

    static {
        adUnits.put("interstitial_home", "ca-app-pub-3940256099942544/1033173712");
        adUnits.put("native_home", "ca-app-pub-3940256099942544/2247696110");
    }

    public static String getAdUnitId(String placement) {
        return adUnits.get(placement);
    }

    public static String adUnitId(String placement) {
        return getAdUnitId(placement);
    }
}
