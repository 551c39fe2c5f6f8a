/*
 * Holds the views of the reading settings block. The constructor stores the views it is given and
 * finds statusText and actionButton by id under the root. It also points every alias field at one
 * of those same objects. No alias holds a view of its own, so a change made through one name shows
 * under the other.
 */
package com.app.namal.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.namal.R;

/**
 * Binding of the reading settings block. The reader code also reaches it as "bottomPanel", under
 * the switch names switchNightMode, switchPaginatingMode, switchAutoScroll, switchEyeProtection and
 * switchAlwaysOnDisplay; those fields are the same views as the ones the constructor takes.
 */
public final class ReadingContentBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ConstraintLayout header;
    public final ConstraintLayout keepScreenOnToggle;
    public final SwitchCompat nightModeSwitch;
    public final SwitchCompat paginationSwitch;
    public final SwitchCompat readingModeSwitch;
    public final SwitchCompat screenOnSwitch;
    public final SwitchCompat speedSwitch;
    public final TextView text;
    public final TextView statusText;
    public final View actionButton;
    public final SwitchCompat switchNightMode;
    public final SwitchCompat switchPaginatingMode;
    public final SwitchCompat switchAutoScroll;
    public final SwitchCompat switchEyeProtection;
    public final SwitchCompat switchAlwaysOnDisplay;
    /** The share button. */
    public final View btnJumpToPage;
    /** The settings header, which opens the reading settings dialog. */
    public final View btnClose;

    public ReadingContentBinding(ScrollView rootView, ConstraintLayout header, ConstraintLayout keepScreenOnToggle, SwitchCompat nightModeSwitch, SwitchCompat paginationSwitch, SwitchCompat readingModeSwitch, SwitchCompat screenOnSwitch, SwitchCompat speedSwitch, TextView text) {
        this.rootView = rootView;
        this.header = header;
        this.keepScreenOnToggle = keepScreenOnToggle;
        this.nightModeSwitch = nightModeSwitch;
        this.paginationSwitch = paginationSwitch;
        this.readingModeSwitch = readingModeSwitch;
        this.screenOnSwitch = screenOnSwitch;
        this.speedSwitch = speedSwitch;
        this.text = text;
        // These two come from an id lookup under the ScrollView instead of a constructor argument.
        // findViewById gives null when the id is absent, and btnJumpToPage is then null as well.
        this.statusText = rootView.findViewById(R.id.statusText);
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.switchNightMode = nightModeSwitch;
        this.switchPaginatingMode = paginationSwitch;
        // The aliases do not follow the names one to one. Auto-scroll is speedSwitch, eye
        // protection is readingModeSwitch and always-on display is screenOnSwitch.
        this.switchAutoScroll = speedSwitch;
        this.switchEyeProtection = readingModeSwitch;
        this.switchAlwaysOnDisplay = screenOnSwitch;
        // This must come after the actionButton lookup, because it copies that field's value at
        // this point.
        this.btnJumpToPage = this.actionButton;
        this.btnClose = header;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
