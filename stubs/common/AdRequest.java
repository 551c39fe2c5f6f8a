/*
 * Stand-in for Google Mobile Ads' AdRequest: the test device ids from its builder.
 */
package common;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    public final Set<String> testDevices;

    public AdRequest(AdRequestBuilder builder) {
        testDevices = Collections.unmodifiableSet(new HashSet<>(builder.testDevices));
    }
}
