/*
 * Reads three values from PreferenceHolder's shared preferences when the dialog is created and
 * shows them as label-and-value lines in one padded TextView. The dialog only displays these
 * values and closes on a tap outside it.
 */
package app.reading;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import prefs.PreferenceHolder;

/**
 * Shows the reading settings currently saved (night mode, page by page, last page read).
 */
public final class ReadingSettingsDialog extends Dialog {

    public ReadingSettingsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.app.namal.R.string.reader_settings);
        // PreferenceHolder.sharedPreferences has to be set before this dialog is shown.
        SharedPreferences preferences = PreferenceHolder.sharedPreferences;
        TextView text = new TextView(getContext());
        // Converts 16 dp to pixels; for example, a density of 2.0 gives 32 px on each side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        // Missing keys show their defaults: false, false and page 0.
        text.setText(getContext().getString(com.app.namal.R.string.reader_night_mode) + ": " + preferences.getBoolean("isNightModeEnabled", false)
                + "\n" + getContext().getString(com.app.namal.R.string.reader_pagination) + ": " + preferences.getBoolean("isPaginatingModeEnabled", false)
                + "\n" + getContext().getString(com.app.namal.R.string.reader_last_page) + ": " + preferences.getInt("lastReadingPage", 0));
        setContentView(text);
        setCanceledOnTouchOutside(true);
    }
}
