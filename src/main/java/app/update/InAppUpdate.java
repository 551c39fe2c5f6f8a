package app.update;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import Y3.a_2;
import Y3.e_2;
import Y3.n_2;
import app.callbacks.ActivityCallbacks;
import app.ui.callbacks.UiCallback;
import playcore.PlayManager;

/**
 * Play in-app update: asks the update manager for the update info when the home screen starts and
 * hands it to UiCallback kind 5, which decides whether to update.
 */
public final class InAppUpdate {
    public static PlayManager appUpdateManager;

    private InAppUpdate() {
    }

    public static void start(Activity activity) {
        a_2 info = appUpdateManager.getAppUpdateInfo();
        new UiCallback(activity, 5).invoke(info);
    }

    /**
     * Resumes an update that is already under way, as an immediate update (type 1).
     */
    public static void startUpdate(a_2 info, Activity activity) {
        ActivityResultLauncher launcher = ((ComponentActivity) activity).registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ActivityCallbacks(28));
        e_2.a(info, launcher, n_2.a(1).a());
    }
}
