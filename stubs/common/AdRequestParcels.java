/*
 * Stand-in for Google Mobile Ads' internal request parcel: the request with the requesting app's
 * package name.
 */
package common;

import android.content.Context;

public final class AdRequestParcels {
    public final String packageName;
    public final AdRequest request;

    private AdRequestParcels(String packageName, AdRequest request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static Object create(Context context, AdRequest request) {
        return new AdRequestParcels(context.getPackageName(), request);
    }
}
