/*
 * Stand-in for the app's analytics click tracker (Firebase Analytics, not available here; also
 * called utils.ClickTracker): keeps each event it is given in memory and logs it.
 */
package tracking;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import java.util.ArrayList;
import java.util.List;

public final class ClickTracker {
    public static final ClickTracker INSTANCE = new ClickTracker();
    public final List<String> events = new ArrayList<>();

    public void onViewClicked(View view) {
        record("click_" + nameOf(view));
    }

    public void track(View view) {
        onViewClicked(view);
    }

    public void trackToggle(CompoundButton button, boolean checked) {
        record("toggle_" + nameOf(button) + (checked ? "_on" : "_off"));
    }

    public void onSwitchToggled(CompoundButton button, boolean checked) {
        trackToggle(button, checked);
    }

    public static void logEvent(ClickTracker tracker, String event) {
        tracker.record(event);
    }

    private synchronized void record(String event) {
        events.add(event);
        Log.d("ClickTracker", event);
    }

    private static String nameOf(View view) {
        if (view.getId() == View.NO_ID) {
            return view.getClass().getSimpleName();
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return String.valueOf(view.getId());
        }
    }
}
