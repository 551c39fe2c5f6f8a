/*
 * Stand-in for the User Messaging Platform's consent-info update task (internal name). There is no
 * consent server here: the update succeeds, and success is reported through the listener.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.util.Log;
import consentinfo.ConsentCore;
import consentupdate.ConsentUpdateListener;
import failures.ConsentCompletionListener;
import requests.ConsentRequestConfig;

public final class ue implements Runnable {
    public final ConsentCore core;
    public final Activity activity;
    public final ConsentRequestConfig requestConfig;
    public final ConsentUpdateListener successListener;
    public final ConsentCompletionListener failureListener;

    public ue(ConsentCore core, Activity activity, ConsentRequestConfig requestConfig, ConsentUpdateListener successListener, ConsentCompletionListener failureListener, int kind, boolean flag) {
        this.core = core;
        this.activity = activity;
        this.requestConfig = requestConfig;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public void run() {
        Log.d("UserMessagingPlatform", "consent info updated for " + activity.getClass().getSimpleName());
        successListener.onConsentInfoUpdateSuccess();
    }
}
