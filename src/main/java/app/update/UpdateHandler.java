package app.update;

import android.app.Activity;
import android.util.Log;

/**
 * Follows an update flow started from an activity until that activity goes away.
 */
public final class UpdateHandler {
    /**
     * Null once release has run. Check it before calling onResume.
     */
    public Activity activity;

    public UpdateHandler(Activity activity) {
        this.activity = activity;
    }

    public final void onResume() {
        // Reads activity, so calling this after release throws.
        Log.d("InAppUpdate", "Update flow pending for " + activity.getClass().getSimpleName());
    }

    public final void release() {
        this.activity = null;
    }
}
