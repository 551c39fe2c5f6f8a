/*
 * Decides at launch whether consent must be settled before the home screen opens. onCreate calls
 * startConsentFlow, which inflates the splash layout, stamps the session start time and then
 * either posts a consent information update to the consent executor or opens MainActivity and
 * finishes. If no consent is needed, onCreate goes on to fill AdInventory for the "native_home"
 * placement, or only sets AdState.nativeAdLoaded when that ad unit already has an entry. Both
 * methods read the shared ConsentState flag separately, so they take matching branches as long as
 * the flag does not change between the two reads.
 */
package com.app.namal.activities;

import adconfig.AdConfig;

import ads.AdManager;

import adloading.NativeLoader;
import adloading.NativeLoaderBuilder;

import adstate.AdState;

import placements.AdPlacements;

import adutil.AdExecutors;
import adutil.AdLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.r7;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.u7;
import com.google.android.gms.internal.ads.ue;

import common.AdFlags;
import common.AdRequest;
import common.AdRequestBuilder;
import common.AdRequestParcels;
import common.VideoOptionsParcel;

import consent.ConsentState;

import consentcallbacks.ConsentListener;

import consentinfo.ConsentCore;
import consentinfo.ConsentInfo;
import consentinfo.ConsentInfoProvider;

import consentupdate.ConsentUpdateListener;

import failures.ConsentCompletionListener;

import inventory.AdInventory;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import nativead.NativeAdListener;
import nativead.NativeAdManager;

import nativecallbacks.NativeAdLoadedListener;

import privacy.ConsentManager;

import requests.ConsentRequestConfig;

import kotlin.jvm.internal.Intrinsics;

import tasks.AdLoadTask;

import timing.AppSession;

import app.reading.SplashBindingInflater;

import video.VideoSettings;

/**
 * Launch screen that settles consent; when none is to be gathered it starts a native ad load for
 * the home screen.
 */
@SuppressLint("CustomSplashScreen")
public final class EntryActivity extends AppCompatActivity {
    /**
     * Maps a LayoutInflater to the splash ViewBinding; it is invoked once per creation, in
     * startConsentFlow.
     */
    public final Function1 bindingInflater = SplashBindingInflater.INSTANCE;

    /**
     * Calls super.onCreate itself, so it is meant to run once, from onCreate, before anything else
     * touches the activity.
     */
    public final void startConsentFlow(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        ViewBinding binding = (ViewBinding) this.bindingInflater.invoke(layoutInflater);
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        setContentView(binding.getRoot());
        // Shared static start time, overwritten each time this screen is created.
        AppSession.startTimeMillis = System.currentTimeMillis();
        Log.d("AdOptimum", "EntryActivity : 1 ");
        // On this branch the screen stays open; what follows depends on the listeners handed to
        // the update request below.
        if (ConsentState.consentRequired.get()) {
            Log.d("AdOptimum", "EntryActivity : 2 ");
            Log.d("AdOptimum", "EntryActivity : 4 ");
            ConsentListener consentListener = new ConsentListener(this, 1);
            Log.d("AdOptimum", ConsentManager.class.getSimpleName().concat(" :ConsentManager  1 B"));
            ConsentRequestConfig requestConfig = new ConsentRequestConfig(15);
            // The consent information is cached in a static on ConsentManager, then read back and
            // null-checked before use.
            ConsentInfo info = (ConsentInfo) ((ConsentInfoProvider) ConsentCore.forContext(this).informationProvider).get();
            Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
            ConsentManager.consentInformation = info;
            Log.d("AdOptimum", ConsentManager.class.getSimpleName().concat(" :ConsentManager  1 C"));
            ConsentInfo consentInformation = ConsentManager.consentInformation;
            if (consentInformation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            ConsentUpdateListener updateListener = new ConsentUpdateListener(this, consentListener);
            ConsentCompletionListener completionListener = new ConsentCompletionListener();
            // The flag is set while holding the info object's own lock, so code that takes the
            // same lock sees it set before the update is queued.
            synchronized (consentInformation.lock) {
                consentInformation.updateRequested = true;
            }
            // The consent info update runs on the consent executor
            ConsentCore core = consentInformation.core;
            ue updateRequest = new ue(core, this, requestConfig, updateListener, completionListener, 4, false);
            ((Executor) core.executor).execute(updateRequest);
        }
        else {
            Log.d("AdOptimum", "EntryActivity : 3 ");
            // MainActivity is opened and this screen finished, so Back from home does not return
            // to the splash.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // No ad is requested while consent is still to be gathered. On the no-consent path this
        // screen has already finished, so the load below runs on the application's context.
        startConsentFlow(savedInstanceState);
        // Stops here whenever consent is still to be gathered, so the ad request below happens
        // only on the direct path to home.
        if (ConsentState.consentRequired.get()) {
            return;
        }
        AdConfig config = AdManager.config;
        LinkedHashMap adUnitIds = AdPlacements.adUnits;
        // MainActivity looks up the inventory with the same "native_home" key, so the ad stored
        // under this id is the one it shows.
        String adUnitId = AdPlacements.getAdUnitId("native_home");
        // Only checks that the native ad manager exists; the method then calls NativeAdManager
        // statically.
        if (AdManager.nativeAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nativeAdManager");
            throw null;
        }
        // An existing inventory entry skips a second load, for example when this screen is created
        // again in the same process; setting the flag lets MainActivity show the stored ad.
        if (AdInventory.ads.containsKey(adUnitId)) {
            String message = "Interstitial ad already loaded in inventory for adUnitId: ".concat(adUnitId);
            Intrinsics.checkNotNullParameter(message, "text");
            Log.d("AdOptimum", NativeAdManager.class.getSimpleName() + " :  " + message);
            AdState.nativeAdLoaded = Boolean.TRUE;
        } else {
            // The application context is used because on this path the activity has already called
            // finish.
            NativeLoaderBuilder loaderBuilder = new NativeLoaderBuilder(getApplicationContext(), adUnitId);
            c0_2 videoOptionsBuilder = new c0_2();
            videoOptionsBuilder.v = true;
            VideoSettings videoSettings = new VideoSettings(videoOptionsBuilder);
            try {
                // The condition is constant false, so only the delegate call below can raise the
                // RemoteException.
                if (false) {
                    throw (RemoteException) null;
                }
                loaderBuilder.delegate.y3(new r8(4, false, -1, false, 1, new VideoOptionsParcel(videoSettings), false, 0, 0, false, 0));
            } catch (RemoteException e) {
                AdLogger.logWarning("Failed to specify native ad options", e);
            }
            // The loaded-ad listener gets the same ad unit id used for the inventory check above.
            loaderBuilder.forNativeAd(new NativeAdLoadedListener(adUnitId));
            loaderBuilder.withAdListener(new NativeAdListener());
            NativeLoader loader = loaderBuilder.build();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            // The request registers one fixed device id as a test device.
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            AdRequest request = new AdRequest(requestBuilder);
            Context context = loader.context;
            u7.a(context);
            // Loads on a background executor when the SDK flag allows it
            if ((Boolean) T7.c.r()) {
                r7 flag = u7.ia;
                if ((Boolean) AdFlags.shared.values.read(flag)) {
                    // When both flags hold, the load is handed to the background executor and the
                    // method returns; otherwise it falls through to the load on the current thread
                    // below.
                    AdExecutors.background.execute(new AdLoadTask(loader, request));
                    return;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // A load failure is logged as an error and not rethrown, so the screen flow is
                // unaffected.
                loader.delegate.E2(AdRequestParcels.create(context, request));
            } catch (RemoteException e) {
                AdLogger.logError("Failed to load ad.", e);
            }
        }
    }
}
