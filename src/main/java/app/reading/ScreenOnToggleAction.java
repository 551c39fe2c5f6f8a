package app.reading;

import android.app.Activity;

import com.app.namal.activities.ReadingActivity;

/**
 * Keeps the screen on while reading, or lets it sleep again, depending on the switch.
 */
public final class ScreenOnToggleAction extends f6.i_2 implements e6.a_2 {
    public final ReadingActivity activity;
    public final boolean keepScreenOn;

    public ScreenOnToggleAction(ReadingActivity readingActivity, boolean keepScreenOn) {
        super(0);
        this.activity = readingActivity;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final Object b() {
        Activity activity = this.activity;
        if (this.keepScreenOn) {
            // Flag 128 is the window's keep-screen-on flag.
            activity.getWindow().addFlags(128);
        } else {
            activity.getWindow().clearFlags(128);
        }
        return T5.h_2.a;
    }
}
