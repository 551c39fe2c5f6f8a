/*
 * Stand-in for Firebase Analytics (not served here): the type that AnalyticsHolder keeps. It logs
 * the events it is given and keeps them in memory.
 */
package com.google.firebase.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public final List<String> events = new ArrayList<>();

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", name + " " + params);
        events.add(name);
    }
}
