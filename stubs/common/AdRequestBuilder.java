/*
 * Stand-in for Google Mobile Ads' AdRequest.Builder: collects test device ids.
 */
package common;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
}
