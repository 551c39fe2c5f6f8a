package app.callbacks;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of the in-app update flow: a cancelled or failed update is only logged,
 * and the app keeps running on the installed version.
 */
public final class ActivityCallbacks implements ActivityResultCallback<ActivityResult>, Callback {
    /**
     * Not read by these methods.
     */
    public final int kind;

    public ActivityCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        onResult(result);
    }

    @Override
    public final void onResult(ActivityResult result) {
        // Only the result code is logged, for example 0 for RESULT_CANCELED; no retry follows.
        Log.d("InAppUpdate", "Update flow finished with result code " + result.getResultCode());
    }
}
