package app.reading;

import admobads.LoadedNativeAd;
import adconfig.AdConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import tracking.ClickTracker;

/**
 * Kind 0 stores a Boolean flag in AdConfig; any other kind logs a refresh event.
 */
public final class ActionFunction extends Lambda implements Function1 {

  public final int kindi;

  public ActionFunction(int i, int kindi) {
    super(i);
    this.kindi = kindi;
  }

  public static final ActionFunction setAdsEnabled = new ActionFunction(1, 0);
  public static final ActionFunction refreshNativeAd = new ActionFunction(1, 1);

  @Override
  public final Object invoke(Object value) {
    switch (kindi) {
      case 0:
        // A non-Boolean value throws ClassCastException here.
        AdConfig.adsEnabled = (Boolean) value;
        return Unit.INSTANCE;
      default:
        // The argument is only type-checked here
        LoadedNativeAd ad = (LoadedNativeAd) value;
        ClickTracker.logEvent(ClickTracker.INSTANCE, "NativeAdRefresh");
        return Unit.INSTANCE;
    }
  }
}
