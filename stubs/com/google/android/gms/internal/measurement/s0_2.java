/*
 * Stand-in for the measurement SDK's internal task that begins (kind 0) or ends (kind 1) an ad unit exposure (not public, not served here). 
 */
package com.google.android.gms.internal.measurement;

import android.os.SystemClock;

public final class s0_2 implements Runnable {
    public final m0_2 client;
    public final String adUnit;
    public final int kind;

    public s0_2(m0_2 client, String adUnit, int kind) {
        this.client = client;
        this.adUnit = adUnit;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (client) {
            if (kind == 0) {
                client.exposures.put(adUnit, SystemClock.elapsedRealtime());
            } else {
                client.exposures.remove(adUnit);
            }
        }
    }
}
