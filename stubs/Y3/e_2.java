/*
 * Stand-in for Play Core's AppUpdateManager implementation (internal name). There is no Play Store
 * here: it reports no update unless a test puts one in availableUpdate, and starting an update flow
 * is only recorded in startedFlows; nothing is downloaded or installed.
 */
package Y3;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import playcore.PlayManager;

public final class e_2 implements PlayManager {
    public static volatile a_2 availableUpdate;
    public static final List<n_2> startedFlows = new CopyOnWriteArrayList<>();
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }

    @Override
    public a_2 getAppUpdateInfo() {
        a_2 update = availableUpdate;
        return update != null ? update : new a_2(1, 0);
    }

    /** startUpdateFlowForResult: true when the flow for these options was started. */
    public static boolean a(a_2 info, ActivityResultLauncher<?> launcher, n_2 options) {
        if (info.a(options) == null) {
            return false;
        }
        startedFlows.add(options);
        return true;
    }
}
