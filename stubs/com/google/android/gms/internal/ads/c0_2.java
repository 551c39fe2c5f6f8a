/*
 * Stand-in for Google Mobile Ads' VideoOptions.Builder (internal name): v is "start muted".
 */
package com.google.android.gms.internal.ads;

public final class c0_2 {
    public boolean v;
}
