/*
 * Stand-in for where the ad library keeps its current loading dialog.
 */
package app.dialogs;

public final class LoadingDialogHolder {
    public static LoadingDialog current;
}
