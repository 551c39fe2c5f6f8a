/*
 * Holds each home-screen view that code touches: ten card buttons, the ad container, a circular
 * progress indicator with two progress texts, the dark-mode switch, the see-all text and the
 * preview pager, all built once and read through public final fields.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the home screen; the fields follow the constructor order of MainBindingInflater.
 */
public final class MainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final MaterialCardView btnAbout;
    public final MaterialCardView btnBookmarks;
    public final MaterialCardView btnContinueReading;
    public final MaterialCardView btnMoreApps;
    public final MaterialCardView btnPrivacyPolicy;
    public final MaterialCardView btnRateUs;
    public final MaterialCardView btnReadNow;
    public final MaterialCardView btnSettings;
    public final MaterialCardView btnShare;
    public final MaterialCardView btnStartReading;
    /**
     * Typed only as ViewGroup, so the layout may use any container type here.
     */
    public final ViewGroup nativeAdContainer;
    /**
     * progressReading, tvPercentage and tvProgress are separate views, so setting one does not
     * update the others.
     */
    public final CircularProgressIndicator progressReading;
    public final SwitchMaterial switchDarkMode;
    public final MaterialTextView tvPercentage;
    public final MaterialTextView tvProgress;
    public final TextView tvSeeAll;
    public final ViewPager2 vpPreview;

    /**
     * All arguments are positional and ten share the MaterialCardView type, so an argument out of
     * order still compiles and wires one card's field to another card's view; the order here must
     * match the caller's.
     */
    public MainBinding(CoordinatorLayout rootView, MaterialCardView btnAbout, MaterialCardView btnBookmarks, MaterialCardView btnContinueReading, MaterialCardView btnMoreApps, MaterialCardView btnPrivacyPolicy, MaterialCardView btnRateUs, MaterialCardView btnReadNow, MaterialCardView btnSettings, MaterialCardView btnShare, MaterialCardView btnStartReading, ViewGroup nativeAdContainer, CircularProgressIndicator progressReading, SwitchMaterial switchDarkMode, MaterialTextView tvPercentage, MaterialTextView tvProgress, TextView tvSeeAll, ViewPager2 vpPreview) {
        this.rootView = rootView;
        this.btnAbout = btnAbout;
        this.btnBookmarks = btnBookmarks;
        this.btnContinueReading = btnContinueReading;
        this.btnMoreApps = btnMoreApps;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnReadNow = btnReadNow;
        this.btnSettings = btnSettings;
        this.btnShare = btnShare;
        this.btnStartReading = btnStartReading;
        this.nativeAdContainer = nativeAdContainer;
        this.progressReading = progressReading;
        this.switchDarkMode = switchDarkMode;
        this.tvPercentage = tvPercentage;
        this.tvProgress = tvProgress;
        this.tvSeeAll = tvSeeAll;
        this.vpPreview = vpPreview;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
