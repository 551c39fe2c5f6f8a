/*
 * Home screen that wires its buttons, shows a ViewPager2 carousel of previews fed by the shared
 * PreviewSource LiveData and keeps the dark-mode switch in step with a preference. Each time the
 * screen becomes visible, onStart reads the "lastReadingPage" preference that ReadingActivity
 * writes and renders it against a fixed total of 1476 pages as text, a progress bar and a
 * percentage. The same method shows the "native_home" native ad taken from AdInventory when
 * AdState.nativeAdLoaded is set, and hides its container otherwise. Because this work sits in
 * onStart, returning from the reader refreshes both.
 */
package com.app.namal.activities;

import adconfig.AdConfig;

import ads.AdManager;

import admobads.LoadedNativeAd;

import adstate.AdState;

import placements.AdPlacements;

import adviews.NativeTemplateView;
import adviews.TemplateType;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.SourceCollection;

import app.ui.callbacks.UiCallback;

import com.app.namal.R;

import app.reading.ComparingItemCallback;

import databinding.MainBinding;

import app.update.InAppUpdate;

import inventory.AdInventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import nativead.NativeAdManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import prefs.PreferenceHolder;

import repository.PreviewSource;

import kotlin.jvm.internal.Intrinsics;

import toggles.ToggleListener;

import app.reading.DepthPageTransformer;
import app.reading.EmptyPageChangeListener;
import app.reading.FunctionObserver;
import app.reading.ItemDiffCallback;
import app.reading.ListItemAdapter;
import app.reading.MainBindingInflater;
import app.reading.MainClickListener;

public final class MainActivity extends SourceCollection {
    public static final int DEFAULT_STATE = 0;
    public final int totalPages;
    public ListItemAdapter previewAdapter;
    public ViewPager2 previewViewPager;

    public MainActivity() {
        super(1, MainBindingInflater.INSTANCE);
        // A fixed page count, not read from the PDF: it is the upper bound of a valid saved page
        // and the divisor of the reading percentage.
        this.totalPages = 1476;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "create(...)");
        // The update manager is stored on InAppUpdate before start is called, so it is in place
        // when the update check begins.
        InAppUpdate.appUpdateManager = appUpdateManager;
        InAppUpdate.start(this);

        ((MainBinding) getBinding()).btnSettings.setOnClickListener(new MainClickListener(this, 2));
        ((MainBinding) getBinding()).btnReadNow.setOnClickListener(new MainClickListener(this, 4));
        ((MainBinding) getBinding()).btnStartReading.setOnClickListener(new MainClickListener(this, 5));
        ((MainBinding) getBinding()).btnMoreApps.setOnClickListener(new MainClickListener(this, 6));
        ((MainBinding) getBinding()).btnContinueReading.setOnClickListener(new MainClickListener(this, 7));
        ((MainBinding) getBinding()).btnRateUs.setOnClickListener(new MainClickListener(this, 8));
        ((MainBinding) getBinding()).tvSeeAll.setOnClickListener(new MainClickListener(this, 9));
        ((MainBinding) getBinding()).btnAbout.setOnClickListener(new MainClickListener(this, 10));
        ((MainBinding) getBinding()).btnBookmarks.setOnClickListener(new MainClickListener(this, 0));
        ((MainBinding) getBinding()).btnPrivacyPolicy.setOnClickListener(new MainClickListener(this, 1));
        ((MainBinding) getBinding()).btnShare.setOnClickListener(new MainClickListener(this, 3));

        ViewPager2 vpPreview = ((MainBinding) getBinding()).vpPreview;
        Intrinsics.checkNotNullExpressionValue(vpPreview, "vpPreview");
        this.previewViewPager = vpPreview;
        // Turning off padding and child clipping lets neighbouring pages draw outside the pager's
        // content area, so the previews beside the current one stay visible.
        vpPreview.setClipToPadding(false);
        ViewGroup viewGroup = this.previewViewPager;
        if (viewGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        viewGroup.setClipChildren(false);
        ViewPager2 viewPager2 = this.previewViewPager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        // Three pages on each side are kept laid out, so the neighbours are already drawn when
        // they slide into view.
        viewPager2.setOffscreenPageLimit(3);
        ViewGroup viewGroup2 = this.previewViewPager;
        if (viewGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        // The first child of a ViewPager2 is its internal RecyclerView; mode 2 is
        // View.OVER_SCROLL_NEVER, which removes the edge glow at either end.
        View recyclerView = viewGroup2.getChildAt(0);
        recyclerView.setOverScrollMode(2);

        // Transformers run in the order added: a 40-pixel margin between pages, then the depth
        // effect.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer(new DepthPageTransformer());
        ViewPager2 viewPager22 = this.previewViewPager;
        if (viewPager22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        viewPager22.setPageTransformer(compositePageTransformer);

        ViewPager2 viewPager23 = this.previewViewPager;
        if (viewPager23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        EmptyPageChangeListener pageChangeListener = new EmptyPageChangeListener();
        viewPager23.registerOnPageChangeCallback(pageChangeListener);

        ComparingItemCallback diffCallback = new ComparingItemCallback(ItemDiffCallback.brandDiff, 18, ItemDiffCallback.brandDiffAlt);
        // The adapter is kept in the field and a local in one step; its mode 1 differs from the
        // bookmarks list's mode 0.
        ListItemAdapter listItemAdapter = this.previewAdapter = new ListItemAdapter(diffCallback, this, 1);

        ViewPager2 viewPager24 = this.previewViewPager;
        if (viewPager24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("previewViewPager");
            throw null;
        }
        viewPager24.setAdapter(listItemAdapter);

        LiveData previews = PreviewSource.previews;
        UiCallback callback = new UiCallback(this, 7);
        // Each new preview list goes to UiCallback mode 7, and only while this screen is at least
        // started.
        previews.observe(this, new FunctionObserver(callback, 1));

        MainBinding mainBinding = (MainBinding) getBinding();
        SharedPreferences sharedPreferences = PreferenceHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The switch is set from the stored value before its listener is attached, so restoring
        // the state does not fire ToggleListener.
        boolean darkMode = sharedPreferences.getBoolean("isAppDarkModeEnabled", false);
        mainBinding.switchDarkMode.setChecked(darkMode);
        ((MainBinding) getBinding()).switchDarkMode.setOnCheckedChangeListener(new ToggleListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sharedPreferences = PreferenceHolder.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // The default of 0 covers a reader that has never stored a page.
        int savedPage = sharedPreferences.getInt("lastReadingPage", 0);
        int pageCount = this.totalPages;
        // Only 1 through 1476 counts as a valid page: 0 or 1500 shows the "no recent reading" text
        // instead.
        if (savedPage >= 1 && savedPage <= pageCount) {
            MainBinding mainBinding = (MainBinding) getBinding();
            Locale locale = Locale.ENGLISH;
            String string = getString(R.string.reading_progress_page_number);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The English locale keeps the numbers in ASCII digits whatever the device language;
            // the format string receives the page first and the total second.
            String s = String.format(locale, string, Arrays.copyOf(new Object[]{Integer.valueOf(savedPage), Integer.valueOf(pageCount)}, 2));
            mainBinding.tvProgress.setText(s);
        }
        else {
            MainBinding mainBinding = (MainBinding) getBinding();
            mainBinding.tvProgress.setText(getString(R.string.no_recent_reading));
        }

        int percent;
        // Guards the division below; with the total fixed at 1476 the zero branch is taken only if
        // that constant changes.
        if (pageCount == 0) {
            percent = 0;
        } else {
            SharedPreferences progressPreferences = PreferenceHolder.sharedPreferences;
            if (progressPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // The page is divided as a float, then truncated: page 738 gives 738 / 1476 × 100 =
            // 50, and page 100 gives 6.77…, shown as 6%.
            percent = (int) ((float) progressPreferences.getInt("lastReadingPage", 0) / pageCount * 100);
        }
        ((MainBinding) getBinding()).progressReading.setProgress(percent);
        ((MainBinding) getBinding()).tvPercentage.setText(percent + "%");

        // The flag is set elsewhere, including by EntryActivity when the inventory already holds
        // this ad.
        if (AdState.nativeAdLoaded) {
            View nativeAdContainer = ((MainBinding) getBinding()).nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "nativeAdContainer");
            nativeAdContainer.setVisibility(View.VISIBLE);
            AdConfig config = AdManager.config;
            // A new template view is built on every start; removeAllViews below keeps repeated
            // starts from stacking copies in the container.
            NativeTemplateView templateView = new NativeTemplateView(TemplateType.HOME, this, null);
            ViewGroup adContainer = ((MainBinding) getBinding()).nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(adContainer, "nativeAdContainer");
            LinkedHashMap adUnitIds = AdPlacements.adUnits;
            String adUnitId = AdPlacements.getAdUnitId("native_home");
            if (AdManager.nativeAdManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nativeAdManager");
                throw null;
            }
            LoadedNativeAd nativeAd = (LoadedNativeAd) AdInventory.ads.get(adUnitId);
            // If the flag is set but no ad is stored, the container stays visible but empty and
            // only a log line is written.
            if (nativeAd != null) {
                NativeAdManager.populate(nativeAd, templateView);
                adContainer.removeAllViews();
                adContainer.addView(templateView);
            } else {
                String message = "No interstitial ad available in inventory for adUnitId: ".concat(adUnitId);
                Intrinsics.checkNotNullParameter(message, "text");
                Log.d("AdOptimum", NativeAdManager.class.getSimpleName() + " :  " + message);
            }
        }
        else {
            View nativeAdContainer = ((MainBinding) getBinding()).nativeAdContainer;
            Intrinsics.checkNotNullExpressionValue(nativeAdContainer, "nativeAdContainer");
            nativeAdContainer.setVisibility(View.GONE);
        }
    }
}
