package consentupdate;

import android.util.Log;

import com.app.namal.activities.EntryActivity;

import consentcallbacks.ConsentListener;

/**
 * Told when the consent information update succeeded; the flow then goes on through the consent
 * listener, on the launch screen's main thread.
 */
public final class ConsentUpdateListener {
    public final EntryActivity activity;
    public final ConsentListener consentListener;

    public ConsentUpdateListener(EntryActivity activity, ConsentListener consentListener) {
        this.activity = activity;
        this.consentListener = consentListener;
    }

    public final void onConsentInfoUpdateSuccess() {
        Log.d("AdOptimum", "EntryActivity : consent information updated");
        // runOnUiThread runs at once when already on the main thread; otherwise it posts the
        // listener there.
        activity.runOnUiThread(consentListener);
    }
}
