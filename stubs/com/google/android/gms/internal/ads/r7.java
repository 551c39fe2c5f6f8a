/*
 * Stand-in for a Google Mobile Ads feature flag (internal name) with its default value.
 */
package com.google.android.gms.internal.ads;

public final class r7 {
    public final Object defaultValue;

    public r7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
