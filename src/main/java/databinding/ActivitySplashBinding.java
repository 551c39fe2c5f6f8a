package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the splash layout; only the root is kept.
 */
public final class ActivitySplashBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Takes a root the caller has already inflated; no view is looked up here.
     */
    public ActivitySplashBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
