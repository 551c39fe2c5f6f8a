/*
 * Refreshes only the colour adapter of the page the colour slider now shows, so that page's list
 * redraws against the current record. The record's style index is logged along with the page.
 */
package app.adapters;

import android.util.Log;

import com.telsatia.qalam.views.LayoutSlider;

import app.models.PresenterHost;

/**
 * When another colour page is shown, redraws that page's colours so the check mark follows the
 * record's choice for that page.
 */
public final class SliderLayoutListener implements LayoutSlider.OnLayoutChangeListener {
    public final TextStyleFragment fragment;
    public final PresenterHost host;

    public SliderLayoutListener(TextStyleFragment fragment, PresenterHost host) {
        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public void onLayoutChanged(int index) {
        // styleIndex is -1 until a style has been chosen.
        Log.d(fragment.logTag, "SliderLayoutListener : page " + index + ", style " + host.styleIndex);
        // Page 0 is text colour, 1 is outline and 2 is background; any other index is treated as
        // the shadow page.
        switch (index) {
            case 0:
                fragment.getTextColorAdapter().notifyDataSetChanged();
                return;
            case 1:
                fragment.getOutlineColorAdapter().notifyDataSetChanged();
                return;
            case 2:
                fragment.getBackgroundColorAdapter().notifyDataSetChanged();
                return;
            default:
                fragment.getShadowColorAdapter().notifyDataSetChanged();
        }
    }
}
