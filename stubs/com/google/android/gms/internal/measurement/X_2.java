/*
 * Stand-in for the measurement SDK's internal result receiver (not public, not served here). It waits for one Bundle and hands out its value.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class X_2 {

    public final CountDownLatch latch = new CountDownLatch(1);
    public Bundle result;

    public void receive(Bundle bundle) {
        result = bundle;
        latch.countDown();
    }

    /** Waits up to timeoutMs for the result. */
    public Bundle S(long timeoutMs) {
        try {
            latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** The value under "r" in the result, when it is of the given type. */
    public static Object i0(Object bundle, Class type) {
        Object value = bundle == null ? null : ((Bundle) bundle).get("r");
        return type.isInstance(value) ? value : null;
    }
}
