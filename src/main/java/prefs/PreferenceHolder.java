package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * The app's preferences (set by NamalApplication) and a short toast helper.
 */
public final class PreferenceHolder {

    /**
     * Null until it is assigned; a read before then throws NullPointerException.
     */
    public static SharedPreferences sharedPreferences;

    private PreferenceHolder() {
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
