package consentcallbacks;

import android.content.Intent;

import com.app.namal.activities.EntryActivity;
import com.app.namal.activities.MainActivity;

/**
 * Runs once consent is settled: the launch screen goes on to the home
 * screen and closes.
 */
public final class ConsentListener implements Runnable {
    public final EntryActivity activity;
    public final int kind;

    public ConsentListener(EntryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The launch screen finishes after starting the home screen, so back does not return to
        // it.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
