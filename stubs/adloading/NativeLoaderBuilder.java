/*
 * Stand-in for Google Mobile Ads' AdLoader.Builder (with its remote builder as delegate): collects
 * the native ad options and listeners for one ad unit.
 */
package adloading;

import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.r8;
import nativead.NativeAdListener;
import nativecallbacks.NativeAdLoadedListener;

public final class NativeLoaderBuilder {
    public final Context context;
    public final String adUnitId;
    public final Delegate delegate = new Delegate();
    public NativeAdLoadedListener nativeAdLoadedListener;
    public NativeAdListener adListener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeLoaderBuilder forNativeAd(NativeAdLoadedListener listener) {
        nativeAdLoadedListener = listener;
        return this;
    }

    public NativeLoaderBuilder withAdListener(NativeAdListener listener) {
        adListener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(this);
    }

    /** The remote ad loader builder: keeps the native ad options. */
    public static final class Delegate {
        public r8 nativeAdOptions;

        public void y3(r8 options) throws RemoteException {
            nativeAdOptions = options;
        }
    }
}
