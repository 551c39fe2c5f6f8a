/*
 * Stand-in for Google Mobile Ads' flag registry (internal name): ia is "load ads on a background
 * thread", off by default; a(Context) hands the app context to the shared flags.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import common.AdFlags;

public final class u7 {
    public static final r7 ia = new r7(Boolean.FALSE);

    public static void a(Context context) {
        AdFlags.shared.context = context.getApplicationContext();
    }
}
