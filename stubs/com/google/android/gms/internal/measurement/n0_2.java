/*
 * Stand-in for the measurement SDK's internal task that sets a conditional user property (not public, not served here). 
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class n0_2 implements Runnable {
    public final m0_2 client;
    public final Bundle bundle;

    public n0_2(m0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalProperties.removeIf(p -> p.getString("name", "").equals(bundle.getString("name")));
            client.conditionalProperties.add(bundle);
        }
    }
}
