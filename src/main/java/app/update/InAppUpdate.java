package app.update;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

import app.callbacks.ActivityCallbacks;
import app.ui.callbacks.UiCallback;

/**
 * Play in-app update: asks the update manager for the update info when the home screen starts and
 * hands it to UiCallback kind 5, which decides whether to update.
 */
public final class InAppUpdate {
    /**
     * Must be set before start or startUpdate runs, or both throw NullPointerException.
     */
    public static AppUpdateManager appUpdateManager;

    private InAppUpdate() {
    }

    public static void start(Activity activity) {
        // Only success is handled. If the info request fails, nothing happens and no update is
        // offered.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> new UiCallback(activity, 5).invoke(info));
    }

    /**
     * Resumes an update that is already under way, as an immediate update.
     */
    public static void startUpdate(AppUpdateInfo info, Activity activity) {
        // The activity must be a ComponentActivity, or the cast throws.
        appUpdateManager.startUpdateFlowForResult(info, launcher((ComponentActivity) activity), AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build());
    }

    /**
     * The launcher for an update flow. The update info arrives once the activity has started, too
     * late for registerForActivityResult, so the launcher comes from the registry itself.
     */
    public static ActivityResultLauncher<IntentSenderRequest> launcher(ComponentActivity activity) {
        // A launcher registered without a LifecycleOwner is not tied to any lifecycle. It stays
        // registered under the fixed key "appUpdate" until unregister is called.
        return activity.getActivityResultRegistry().register("appUpdate", new ActivityResultContracts.StartIntentSenderForResult(), new ActivityCallbacks(28));
    }
}
