/*
 * Stand-in for Firebase Analytics (not served here): the type that AnalyticsHolder keeps.
 */
package com.google.firebase.analytics;

/**
 * Empty here; the real class offers getInstance and logEvent.
 */
public final class FirebaseAnalytics {
}
