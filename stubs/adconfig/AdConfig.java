/*
 * Stand-in for the ad library's configuration object (also called config.AdsConfig): the type of
 * AdManager.config and the adsEnabled switch.
 */
package adconfig;

public final class AdConfig {
    public static Boolean adsEnabled = Boolean.TRUE;
}
