/*
 * Stand-in for Google Mobile Ads' background load task: loads one request on the loader.
 */
package tasks;

import adloading.NativeLoader;
import adutil.AdLogger;
import android.os.RemoteException;
import common.AdRequest;
import common.AdRequestParcels;

public final class AdLoadTask implements Runnable {
    public final NativeLoader loader;
    public final AdRequest request;

    public AdLoadTask(NativeLoader loader, AdRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.delegate.E2(AdRequestParcels.create(loader.context, request));
        } catch (RemoteException e) {
            AdLogger.logError("Failed to load ad.", e);
        }
    }
}
