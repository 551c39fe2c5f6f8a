package launchers;

import android.content.Intent;

import com.app.namal.activities.MainActivity;
import com.app.namal.activities.ReadingActivity;

/**
 * Opens the book: kind 0 continues at the last page read, kind 1 starts again from the first page.
 */
public final class AppLauncher {
    public final MainActivity activity;
    public final int kind;

    public AppLauncher(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void launch() {
        Intent intent = new Intent(activity, ReadingActivity.class);
        // Any kind other than 1 adds no extras and starts the reader with a plain intent.
        if (kind == 1) {
            // The bookmark extras open the reader on the given page instead of the saved one.
            intent.putExtra("isComeFromBookmark", true);
            // Put as an int, so the reader must read it with getIntExtra; reading it as a String
            // gives null.
            intent.putExtra("selectedBookmark", 0);
        }
        activity.startActivity(intent);
    }
}
