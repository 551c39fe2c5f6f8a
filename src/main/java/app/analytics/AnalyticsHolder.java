/*
 * Holds one shared FirebaseAnalytics instance in a volatile field, beside a lock object.
 */
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class AnalyticsHolder {

    public static final Object lock = new Object();
    public static volatile FirebaseAnalytics analytics;
    
}
