/*
 * Forwards each checked-state change to AdManager.showInterstitialForSetting, together with a
 * follow-up action built from the new state. Indexes 0 to 3 pass a CompoundButtonToggleAction
 * holding the button, its new state, the activity and that same index. Any other index first
 * records the toggle with ClickTracker, then passes a ScreenOnToggleAction.
 */
package app.reading;

import android.widget.CompoundButton;

import com.app.namal.activities.ReadingActivity;

import ads.AdManager;
import placements.AdPlacements;
import tracking.ClickTracker;

// Each reading setting switch shows an interstitial before its change is applied.
public final class ReadingSwitchListener implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Fixed per listener; 0 to 3 are forwarded unchanged, and anything else takes the default
	 * branch.
	 */
	public final int switchingField;

	public final ReadingActivity activity;

	public ReadingSwitchListener(ReadingActivity readingActivity, int i) {
		this.switchingField = i;
		this.activity = readingActivity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		ReadingActivity readingActivity = this.activity;
		switch (this.switchingField) {
			case 0:
				AdManager.showInterstitialForSetting(readingActivity, AdPlacements.getAdUnitId("interstitial_home"), new CompoundButtonToggleAction(buttonView, isChecked, readingActivity, 0));
				return;
			case 1:
				AdManager.showInterstitialForSetting(readingActivity, AdPlacements.getAdUnitId("interstitial_home"), new CompoundButtonToggleAction(buttonView, isChecked, readingActivity, 1));
				return;
			case 2:
				AdManager.showInterstitialForSetting(readingActivity, AdPlacements.getAdUnitId("interstitial_home"), new CompoundButtonToggleAction(buttonView, isChecked, readingActivity, 2));
				return;
			case 3:
				AdManager.showInterstitialForSetting(readingActivity, AdPlacements.getAdUnitId("interstitial_home"), new CompoundButtonToggleAction(buttonView, isChecked, readingActivity, 3));
				return;
			default:
				// Only the default branch records the toggle, and it does so before the ad call.
				ClickTracker.INSTANCE.onSwitchToggled(buttonView, isChecked);
				AdManager.showInterstitialForSetting(readingActivity, AdPlacements.getAdUnitId("interstitial_home"), new ScreenOnToggleAction(readingActivity, isChecked));
				return;
		}
	}
}
