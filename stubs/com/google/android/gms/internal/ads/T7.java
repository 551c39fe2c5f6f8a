/*
 * Stand-in for a Google Mobile Ads client-side flag (internal name): c gates background loading and
 * is off unless set.
 */
package com.google.android.gms.internal.ads;

public final class T7 {
    public static final T7 c = new T7(Boolean.FALSE);
    public volatile Object value;

    public T7(Object value) {
        this.value = value;
    }

    public Object r() {
        return value;
    }
}
