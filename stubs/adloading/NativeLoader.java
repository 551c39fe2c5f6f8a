/*
 * Stand-in for Google Mobile Ads' AdLoader (with its remote loader as delegate). There is no ad
 * server here: a request that names a test device gets one plain test ad, any other gets no fill.
 * Results are delivered on the main thread.
 */
package adloading;

import admobads.LoadedNativeAd;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import common.AdRequest;
import common.AdRequestParcels;

public final class NativeLoader {
    public final Context context;
    public final Delegate delegate;

    NativeLoader(NativeLoaderBuilder builder) {
        this.context = builder.context;
        this.delegate = new Delegate(builder);
    }

    /** The remote ad loader: serves one request parcel. */
    public static final class Delegate {
        public final NativeLoaderBuilder builder;

        Delegate(NativeLoaderBuilder builder) {
            this.builder = builder;
        }

        public void E2(Object requestParcel) throws RemoteException {
            AdRequest request = ((AdRequestParcels) requestParcel).request;
            Runnable delivery = () -> {
                if (request.testDevices.isEmpty()) {
                    if (builder.adListener != null) builder.adListener.onAdFailedToLoad(3, "No fill.");
                    return;
                }
                if (builder.nativeAdLoadedListener != null) {
                    builder.nativeAdLoadedListener.onNativeAdLoaded(new LoadedNativeAd(builder.adUnitId, "Test Ad"));
                }
                if (builder.adListener != null) builder.adListener.onAdLoaded();
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                new Handler(Looper.getMainLooper()).post(delivery);
            }
        }
    }
}
