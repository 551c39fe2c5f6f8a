/*
 * A pager page-change callback whose three overrides have empty bodies, so registering it reacts
 * to no scroll, selection or state event.
 */
package app.reading;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeListener extends ViewPager2.OnPageChangeCallback {
	@Override
	public final void onPageScrollStateChanged(int state) {
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageSelected(int position) {
	}
}
