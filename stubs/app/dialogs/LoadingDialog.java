/*
 * Stand-in for the ad library's loading dialog shown while an interstitial loads: a spinner and a
 * word.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView label = new TextView(activity);
        label.setText("Loading ad…");
        label.setPadding(padding, 0, 0, 0);
        content.addView(label);
        setContentView(content);
    }
}
