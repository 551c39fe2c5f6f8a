/*
 * Sets or clears the window's keep-screen-on flag for the reading activity as a deferred Kotlin
 * action, with the choice fixed at construction.
 */
package app.reading;

import android.app.Activity;
import android.view.WindowManager;

import com.app.namal.activities.ReadingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenOnToggleAction extends Lambda implements Function0 {
    public final ReadingActivity activity;
    public final boolean keepScreenOn;

    public ScreenOnToggleAction(ReadingActivity readingActivity, boolean keepScreenOn) {
        super(0);
        this.activity = readingActivity;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // The flag applies only while this activity's window is showing. Clearing it lets the
        // normal screen timeout apply again.
        if (this.keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        return Unit.INSTANCE;
    }
}
