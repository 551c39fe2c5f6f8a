package app.reading;

import android.os.CountDownTimer;

import com.app.namal.activities.ReadingActivity;

/**
 * Drives auto-scroll with a 5 ms tick over a 200 s countdown, restarting itself on finish so
 * ticking goes on until the reading screen is destroyed.
 */
public final class PageScrollTimer extends CountDownTimer {
    public final ReadingActivity activity;

    public PageScrollTimer(ReadingActivity readingActivity) {
        super(200000L, 5L);
        this.activity = readingActivity;
        // The screen holds its latest timer, to cancel it when destroyed.
        readingActivity.scrollTimer = this;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ReadingActivity readingActivity = this.activity;
        readingActivity.getClass();
        // Start a fresh timer so auto-scrolling keeps ticking
        new PageScrollTimer(readingActivity).start();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        try {
            ReadingActivity readingActivity = this.activity;
            // Ticks are ignored until scrolling has been started.
            if (!readingActivity.scrolled) {
                return;
            }
            // Direction 0 scrolls vertically and 1 horizontally; any other value does nothing.
            int direction = readingActivity.scrollDirection;
            if (direction == 0) {
                readingActivity.scrollByOffset();
            } else if (direction == 1) {
                readingActivity.scrollHorizontally();
            }
        } catch (Exception e) {
            // Any error stays inside one tick so the timer keeps running.
            e.printStackTrace();
        }
    }
}
