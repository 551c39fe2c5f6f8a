/*
 * Shows the bundled "book.pdf" in a PDFView, with buttons, five settings switches and a
 * transforming floating menu around it. onCreate restores the switches and paging options from
 * SharedPreferences, opens the document at the last stored page or at a bookmark's page, and
 * registers the activity with AdManager. As the PDF's page listener, the activity writes each new
 * page to "lastReadingPage", which both reopens the reader there and drives MainActivity's
 * progress display. onStart launches a coroutine on the main dispatcher that onStop and onDestroy
 * cancel. scrollHorizontally and scrollByOffset each move the document one small step and set
 * scrolled.
 */
package com.app.namal.activities;

import ads.AdManager;
import adcore.AdManagerListener;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelLazy;

import backhandling.ReadingBackCallback;

import app.ui.SourceCollection;

import com.app.namal.databinding.ActivityReadingBinding;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.skydoves.transformationlayout.TransformationLayout;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import prefs.PreferenceHolder;


import app.reading.ActivityReadingInflater;
import app.reading.NativeAdLoader;
import app.reading.PageScrollTimer;
import app.reading.ReadingButtonClickListener;
import app.reading.ReadingSwitchListener;
import app.reading.TransformClickListener;
import app.reading.ViewModelGetter;

import viewmodel.BookmarkViewModel;

public final class ReadingActivity extends SourceCollection implements OnPageChangeListener {
    public static final int DEFAULT_STATE = 0;
    public final ViewModelLazy viewModel;
    /**
     * 120000 ms, that is two minutes.
     */
    public final long idleTimeoutMillis;
    public PDFView pdfView;
    /**
     * The page the PDF opens at; onPageChanged keeps it current afterwards.
     */
    public int savedPage;
    public ReadingSwitchListener listenerNightMode;
    public ReadingSwitchListener listenerPaginatingMode;
    public ReadingSwitchListener listenerAutoScroll;
    public ReadingSwitchListener listenerEyeProtection;
    public ReadingSwitchListener listenerAlwaysOnDisplay;
    public Job scrollJob;
    public PageScrollTimer scrollTimer;
    public boolean scrolled;
    /**
     * Pixels added to scrollX on each scrollHorizontally call; starts at 5.
     */
    public int scrollStep;
    /**
     * Set to 1 by scrollHorizontally and 0 by scrollByOffset, recording which kind of step ran
     * last.
     */
    public int scrollDirection;
    public final float mediaDuration;
    /**
     * Per-tick step of the relative position while auto-scrolling.
     */
    public float speedFactor;
    /**
     * Number of speed-up steps taken since auto-scroll started.
     */
    public int positionStep;
    public float savedSpeedFactor;
    public boolean paused;

    public ReadingActivity() {
        super(1, ActivityReadingInflater.INSTANCE);
        this.scrollStep = 5;
        // Tiny starting speed and per-tick step, so auto-scroll starts slowly.
        this.mediaDuration = 1.0E-6F;
        this.speedFactor = 1.0E-6F;
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookmarkViewModel.class), new ViewModelGetter(this, 3), new ViewModelGetter(this, 4), new ViewModelGetter(this, 5));
        this.idleTimeoutMillis = 120000L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityReadingBinding) getBinding()).eyeProtectionOverlay.setVisibility(View.INVISIBLE);

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        ReadingBackCallback backCallback = new ReadingBackCallback(this);
        // Added without a lifecycle owner, so the callback stays with the dispatcher rather than
        // being removed on stop.
        dispatcher.addCallback(backCallback);

        ((ActivityReadingBinding) getBinding()).btnPrevious.setOnClickListener(new ReadingButtonClickListener(this, 3));
        ((ActivityReadingBinding) getBinding()).btnNext.setOnClickListener(new ReadingButtonClickListener(this, 4));
        ((ActivityReadingBinding) getBinding()).btnBookmark.setOnClickListener(new ReadingButtonClickListener(this, 5));
        ((ActivityReadingBinding) getBinding()).btnSettings.setOnClickListener(new ReadingButtonClickListener(this, 0));

        ((ActivityReadingBinding) getBinding()).bottomPanel.btnJumpToPage.setOnClickListener(new ReadingButtonClickListener(this, 1));
        ((ActivityReadingBinding) getBinding()).bottomPanel.btnClose.setOnClickListener(new ReadingButtonClickListener(this, 2));
        // The five listeners are kept in fields; their mode numbers 0 to 4 select the setting each
        // one handles.
        this.listenerNightMode = new ReadingSwitchListener(this, 0);
        this.listenerPaginatingMode = new ReadingSwitchListener(this, 1);
        this.listenerAutoScroll = new ReadingSwitchListener(this, 2);
        this.listenerEyeProtection = new ReadingSwitchListener(this, 3);
        this.listenerAlwaysOnDisplay = new ReadingSwitchListener(this, 4);
        new PageScrollTimer(this).start();

        SwitchCompat nightModeSwitch = ((ActivityReadingBinding) getBinding()).bottomPanel.switchNightMode;
        SharedPreferences nightModePrefs = PreferenceHolder.sharedPreferences;
        if (nightModePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Checked states are restored before any listener is attached below, so restoring them
        // does not trigger the listeners.
        nightModeSwitch.setChecked(nightModePrefs.getBoolean("isNightModeEnabled", false));
        SwitchCompat paginatingModeSwitch = ((ActivityReadingBinding) getBinding()).bottomPanel.switchPaginatingMode;
        SharedPreferences paginatingPrefs = PreferenceHolder.sharedPreferences;
        if (paginatingPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        paginatingModeSwitch.setChecked(paginatingPrefs.getBoolean("isPaginatingModeEnabled", false));

        CompoundButton nightModeButton = ((ActivityReadingBinding) getBinding()).bottomPanel.switchNightMode;
        ReadingSwitchListener nightModeListener = this.listenerNightMode;
        if (nightModeListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listenerNightMode");
            throw null;
        }
        nightModeButton.setOnCheckedChangeListener(nightModeListener);
        CompoundButton paginatingModeButton = ((ActivityReadingBinding) getBinding()).bottomPanel.switchPaginatingMode;
        ReadingSwitchListener paginatingModeListener = this.listenerPaginatingMode;
        if (paginatingModeListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listenerPaginatingMode");
            throw null;
        }
        paginatingModeButton.setOnCheckedChangeListener(paginatingModeListener);
        CompoundButton autoScrollButton = ((ActivityReadingBinding) getBinding()).bottomPanel.switchAutoScroll;
        ReadingSwitchListener autoScrollListener = this.listenerAutoScroll;
        if (autoScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listenerAutoScroll");
            throw null;
        }
        autoScrollButton.setOnCheckedChangeListener(autoScrollListener);
        CompoundButton eyeProtectionButton = ((ActivityReadingBinding) getBinding()).bottomPanel.switchEyeProtection;
        ReadingSwitchListener eyeProtectionListener = this.listenerEyeProtection;
        if (eyeProtectionListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listenerEyeProtection");
            throw null;
        }
        eyeProtectionButton.setOnCheckedChangeListener(eyeProtectionListener);
        CompoundButton alwaysOnDisplayButton = ((ActivityReadingBinding) getBinding()).bottomPanel.switchAlwaysOnDisplay;
        ReadingSwitchListener alwaysOnDisplayListener = this.listenerAlwaysOnDisplay;
        if (alwaysOnDisplayListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listenerAlwaysOnDisplay");
            throw null;
        }
        alwaysOnDisplayButton.setOnCheckedChangeListener(alwaysOnDisplayListener);

        TransformationLayout transformationLayout = ((ActivityReadingBinding) getBinding()).layoutTransformation;
        Intrinsics.checkNotNullExpressionValue(transformationLayout, "layoutTransformation");

        ((ActivityReadingBinding) getBinding()).fabMenu.setOnClickListener(new TransformClickListener(transformationLayout, this, 0));
        ((ActivityReadingBinding) getBinding()).fabJumpToPage.setOnClickListener(new TransformClickListener(transformationLayout, this, 1));

        SharedPreferences pagePrefs = PreferenceHolder.sharedPreferences;
        if (pagePrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // With no stored page this is 0, the first page of the document.
        this.savedPage = pagePrefs.getInt("lastReadingPage", 0);
        PDFView pdfView = ((ActivityReadingBinding) getBinding()).pdfView;
        Intrinsics.checkNotNullExpressionValue(pdfView, "pdfView");
        this.pdfView = pdfView;

        if (getIntent().getBooleanExtra("isComeFromBookmark", false)) {
            // An intent from the bookmarks list overrides the stored page; if the page extra is
            // missing, the book opens at page 0.
            savedPage = getIntent().getIntExtra("selectedBookmark", 0);
        }
        PDFView bookView = this.pdfView;
        if (bookView != null) {
            // Every configurator field must be set before load(), which starts rendering with the
            // values in place at that moment.
            PDFView.Configurator configurator = bookView.fromAsset("book.pdf");
            configurator.defaultPage = savedPage;
            configurator.enableSwipe = true;
            configurator.fitPolicy = FitPolicy.WIDTH;
            SharedPreferences snapPrefs = PreferenceHolder.sharedPreferences;
            if (snapPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Snapping and page flinging both follow the paginating preference, so the two are
            // always on or off together.
            configurator.pageSnap = snapPrefs.getBoolean("isPaginatingModeEnabled", false);
            SharedPreferences flingPrefs = PreferenceHolder.sharedPreferences;
            if (flingPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            configurator.pageFling = flingPrefs.getBoolean("isPaginatingModeEnabled", false);
            configurator.enableDoubleTap = true;
            // Registers this activity, so each page change reaches onPageChanged.
            configurator.pageChangeListener = this;
            configurator.pageHandle = new DefaultScrollHandle(this);
            configurator.antialiasing = true;
            SharedPreferences nightPrefs = PreferenceHolder.sharedPreferences;
            if (nightPrefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            configurator.nightMode = nightPrefs.getBoolean("isNightModeEnabled", false);
            configurator.autoSpacing = true;
            configurator.load();
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("pdfView");
            throw null;
        }
        // The list is shared and static, so the check keeps this instance from being added, and
        // its lifecycle observed, more than once.
        ArrayList arrayList = AdManager.activities;
        if (!arrayList.contains(this)) {
            arrayList.add(this);
            AdManagerListener listener = new AdManagerListener(this);
            getLifecycle().addObserver(listener);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // Runs on the main dispatcher until cancelled in onStop or onDestroy
        this.scrollJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoader(this, null));
    }

    @Override
    public final void onStop() {
        super.onStop();
        Job job = this.scrollJob;
        if (job != null) {
            // A null cause is an ordinary cancellation; a job cancelled in onStop and again in
            // onDestroy is unaffected by the second call.
            job.cancel((CancellationException) null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Job job = this.scrollJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.scrollTimer.cancel();
    }

    /**
     * Keeps the page that is shown as the page to reopen, both for this screen and for the home
     * screen's reading progress.
     */
    @Override
    public final void onPageChanged(int page, int pageCount) {
        this.savedPage = page;
        SharedPreferences preferences = PreferenceHolder.sharedPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so MainActivity's onStart sees the new page on return.
        preferences.edit().putInt("lastReadingPage", page).apply();
    }

    /**
     * Adds scrollStep to scrollX, then moves the document by its offsets plus the scroll position;
     * for example scrollX 0 becomes 5, and offsets of (-100, -2000) with scrollY 0 give
     * moveTo(-95, -2000). Exceptions are printed and swallowed, and scrolled is set only after a
     * successful move.
     */
    public final void scrollHorizontally() {
        try {
            this.scrollDirection = 1;
            PDFView pdfView = ((ActivityReadingBinding) getBinding()).pdfView;
            Intrinsics.checkNotNullExpressionValue(pdfView, "pdfView");
            pdfView.setScrollX(pdfView.getScrollX() + this.scrollStep);
            float dx = pdfView.getScrollX();
            float dy = pdfView.getScrollY();
            // Moves the document by the current scroll position
            pdfView.moveTo(pdfView.getCurrentXOffset() + dx, pdfView.getCurrentYOffset() + dy, true);
            this.scrolled = true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Advances the relative position by speedFactor; errors are printed and swallowed.
     */
    public final void scrollByOffset() {
        try {
            this.scrollDirection = 0;
            PDFView pdfView = this.pdfView;
            if (pdfView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pdfView");
                throw null;
            }
            // A relative position of 0.5 plus the starting speed of 0.000001 becomes 0.500001.
            float offset = pdfView.getPositionOffset() + this.speedFactor;
            pdfView.setPositionOffset(offset);
            this.scrolled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
