package com.app.namal.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.namal.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.skydoves.transformationlayout.TransformationLayout;

/**
 * Binding of the reading screen. Besides the views the constructor takes, the reader code uses
 * these names: bottomPanel is the settings block (content); playButton/btnNext is the play button,
 * btnPrevious the faster and btnBookmark the slower button; btnSettings is the toolbar's bookmark
 * button; fabMenu opens the settings menu and fabJumpToPage (the title) closes it;
 * layoutTransformation is transformLayout; speedPanel and eyeProtectionOverlay are looked up here.
 */
public final class ActivityReadingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bannerContainer;
    public final ReadingContentBinding content;
    public final ImageView readingLeft;
    public final ImageView readingPlay;
    public final ImageView readingRight;
    public final LinearLayout toolbarLeft;
    public final LinearLayout toolbarMenu;
    public final View toolbarStroke;
    public final LinearLayout toolbarTitle;
    public final TransformationLayout transformLayout;
    public final PDFView pdfView;
    public final ReadingContentBinding bottomPanel;
    public final ImageView playButton;
    public final View btnNext;
    public final View btnPrevious;
    public final View btnBookmark;
    public final View btnSettings;
    public final View fabMenu;
    public final View fabJumpToPage;
    public final TransformationLayout layoutTransformation;
    public final View speedPanel;
    public final View eyeProtectionOverlay;

    public ActivityReadingBinding(ConstraintLayout rootView, View bannerContainer, ReadingContentBinding content, ImageView readingLeft, ImageView readingPlay, ImageView readingRight, LinearLayout toolbarLeft, LinearLayout toolbarMenu, View toolbarStroke, LinearLayout toolbarTitle, TransformationLayout transformLayout, PDFView pdfView) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.content = content;
        this.readingLeft = readingLeft;
        this.readingPlay = readingPlay;
        this.readingRight = readingRight;
        this.toolbarLeft = toolbarLeft;
        this.toolbarMenu = toolbarMenu;
        this.toolbarStroke = toolbarStroke;
        this.toolbarTitle = toolbarTitle;
        this.transformLayout = transformLayout;
        this.pdfView = pdfView;
        // Each of these aliases is the same object as a constructor field. Setting something
        // through one name also sets it for the other.
        this.bottomPanel = content;
        this.playButton = readingPlay;
        // playButton and btnNext are both readingPlay. A click listener set through one replaces
        // one set through the other.
        this.btnNext = readingPlay;
        this.btnPrevious = readingRight;
        this.btnBookmark = readingLeft;
        // btnSettings is toolbarLeft, which shows the bookmark button, not settings.
        this.btnSettings = toolbarLeft;
        this.fabMenu = toolbarMenu;
        // fabJumpToPage is the toolbar title, and tapping it closes the menu.
        this.fabJumpToPage = toolbarTitle;
        this.layoutTransformation = transformLayout;
        // findViewById returns null when the layout has no such id. Unlike the constructor views,
        // these two can be null.
        this.speedPanel = rootView.findViewById(R.id.speedPanel);
        this.eyeProtectionOverlay = rootView.findViewById(R.id.eyeProtectionOverlay);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
