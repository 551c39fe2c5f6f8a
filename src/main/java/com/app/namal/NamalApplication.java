package com.app.namal;

import android.app.Application;
import android.content.Context;

import prefs.PreferenceHolder;

/**
 * Opens the app's preferences once, before any activity reads PreferenceHolder.sharedPreferences.
 */
public final class NamalApplication extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // This is the same file name PreferenceManager.getDefaultSharedPreferences opens, so both
        // reach the same settings.
        PreferenceHolder.sharedPreferences = getSharedPreferences(getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
