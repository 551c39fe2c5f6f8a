/*
 * Stand-in for the User Messaging Platform's core component (internal): one per app, holding the
 * consent information provider and the executor consent work runs on (the main thread).
 */
package consentinfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ConsentCore {
    private static ConsentCore instance;
    public final Context context;
    public final ConsentInfoProvider informationProvider = new ConsentInfoProvider(this);
    public final Executor executor = task -> new Handler(Looper.getMainLooper()).post(task);

    private ConsentCore(Context context) {
        this.context = context;
    }

    public static synchronized ConsentCore forContext(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new ConsentCore(app != null ? app : context);
        }
        return instance;
    }
}
