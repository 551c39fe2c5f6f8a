/*
 * Stand-in for the measurement SDK's internal task that clears a conditional user property (not public, not served here). 
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class q0_2 implements Runnable {
    public final m0_2 client;
    public final String name;

    public q0_2(m0_2 client, String name, String origin, Bundle bundle, int kind) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        synchronized (client) {
            client.conditionalProperties.removeIf(p -> p.getString("name", "").equals(name));
        }
    }
}
