/*
 * Observer that forwards the activity's resume to an UpdateHandler while it still holds an
 * activity. On destroy it clears the handler and unregisters itself.
 */
package app.update;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Passes the activity's resume and destroy on to its UpdateHandler.
 */
public final class UpdateObserver implements LifecycleEventObserver {
    public final UpdateHandler handler;

    public UpdateObserver(UpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The null check skips resumes after release has cleared the activity, because onResume
        // reads the activity's class name.
        if (event == Lifecycle.Event.ON_RESUME && handler.activity != null) {
            handler.onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            handler.release();
            source.getLifecycle().removeObserver(this);
        }
    }
}
