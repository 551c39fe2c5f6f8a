/*
 * Stand-in for the ad library's banner container view ("AdOptimum"): an empty frame, no banner is
 * loaded.
 */
package com.telsatia.optimum.views.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerContainer extends FrameLayout {
    public BannerContainer(Context context) {
        super(context);
    }

    public BannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
