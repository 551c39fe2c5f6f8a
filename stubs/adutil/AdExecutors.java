/*
 * Stand-in for Google Mobile Ads' executors: one background thread for ad loads.
 */
package adutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ad-background");
        thread.setDaemon(true);
        return thread;
    });
}
