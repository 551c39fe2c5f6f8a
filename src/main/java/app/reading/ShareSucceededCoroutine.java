package app.reading;

import com.app.namal.R;
import com.app.namal.activities.ReadingActivity;
import com.app.namal.databinding.ActivityReadingBinding;

import preferences.PreferenceHolder;

/**
 * Restores the share button after the page was shared.
 */
public final class ShareSucceededCoroutine extends Y5.g_2 implements e6.p_2 {
    public final ReadingActivity activity;

    public ShareSucceededCoroutine(ReadingActivity readingActivity, W5.d_2 continuation) {
        super(2, continuation);
        this.activity = readingActivity;
    }

    @Override
    public final W5.d_2 c(W5.d_2 continuation, Object obj) {
        return new ShareSucceededCoroutine(this.activity, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        n6.w_2 scope = (n6.w_2) obj;
        // Makes a fresh instance bound to the given continuation and runs its body at once.
        ShareSucceededCoroutine coroutine = (ShareSucceededCoroutine) c((W5.d_2) obj2, scope);
        T5.h_2 unit = T5.h_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        // Rethrows if the resumed value carries a failure, before any UI is touched.
        PreferenceHolder.throwOnFailure(obj);
        ReadingActivity readingActivity = this.activity;
        ((ActivityReadingBinding) readingActivity.getBinding()).content.statusText.setText(readingActivity.getString(R.string.sharePage));
        ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setClickable(true);
        ((ActivityReadingBinding) readingActivity.getBinding()).content.actionButton.setEnabled(true);
        return T5.h_2.a;
    }
}
