/*
 * Stand-in for the ad library's consent manager: the consent information last fetched.
 */
package privacy;

import consentinfo.ConsentInfo;

public final class ConsentManager {
    public static ConsentInfo consentInformation;
}
