/*
 * Stand-in for the measurement SDK's internal task that logs an event (not public, not served here). 
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class v0_2 implements Runnable {
    public final m0_2 client;
    public final String name;
    public final Bundle params;

    public v0_2(m0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle event = new Bundle(params);
        event.putString("event_name", name);
        Log.i("Measurement", "event " + name + " " + params);
        synchronized (client) {
            client.events.add(event);
        }
    }
}
