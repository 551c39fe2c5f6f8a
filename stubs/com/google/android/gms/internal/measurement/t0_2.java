/*
 * Stand-in for the measurement SDK's internal task that answers a string query (not public, not served here). Code 0: app instance id, 1: GMP app id, 2: current screen name, 4: current screen class.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class t0_2 implements Runnable {
    public final m0_2 client;
    public final X_2 receiver;
    public final int code;

    public t0_2(m0_2 client, X_2 receiver, int code) {
        this.client = client;
        this.receiver = receiver;
        this.code = code;
    }

    @Override
    public void run() {
        Bundle answer = new Bundle();
        switch (code) {
            case 0:
                answer.putString("r", client.appInstanceId);
                break;
            case 1:
                answer.putString("r", client.gmpAppId);
                break;
            case 2:
                answer.putString("r", client.latest("screen_name"));
                break;
            default:
                answer.putString("r", client.latest("screen_class"));
        }
        receiver.receive(answer);
    }
}
