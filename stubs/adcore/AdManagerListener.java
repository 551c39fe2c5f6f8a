/*
 * Stand-in for the ad library's activity lifecycle observer: forgets the activity in
 * AdManager.activities when it is destroyed.
 */
package adcore;

import ads.AdManager;
import android.app.Activity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AdManagerListener implements DefaultLifecycleObserver {
    public final Activity activity;

    public AdManagerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AdManager.activities.remove(activity);
    }
}
