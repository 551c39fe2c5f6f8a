/*
 * Reacts to a compound button's check changes: the new state is stored under isAppDarkModeEnabled
 * before AppCompat's default night mode is switched to match, so an activity recreated by that
 * switch already finds the saved flag.
 */
package toggles;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import prefs.PreferenceHolder;

/**
 * The home screen's dark-mode switch: saves "isAppDarkModeEnabled" and applies the night mode.
 */
public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity activity;
    public final int kind;

    public ToggleListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferences preferences = PreferenceHolder.sharedPreferences;
        // apply updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putBoolean("isAppDarkModeEnabled", isChecked).apply();
        AppCompatDelegate.setDefaultNightMode(isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
