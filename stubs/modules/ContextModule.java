/*
 * Stand-in for Play Core's context module (internal): the context the update manager is made for.
 */
package modules;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind, boolean flag) {
        this.context = context;
    }
}
