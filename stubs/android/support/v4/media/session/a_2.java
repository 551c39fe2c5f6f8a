/*
 * Stand-in for the static the ad library keeps its current loading dialog in (R8 placed it in this
 * unrelated class).
 */
package android.support.v4.media.session;

import app.dialogs.LoadingDialog;

public final class a_2 {
    public static LoadingDialog a;
}
