/*
 * Runs one home-screen action per click, picked by an index fixed at construction. Indexes 0 to 3
 * call AdManager.showInterstitial with a follow-up action, either a ScreenLauncher or a
 * PostClickListener. Indexes 4 to 9 start a view intent or an AppLauncher, turn any exception into
 * a short toast, then record the click with ClickTracker. Every other index opens the bookmarks
 * screen and records the click.
 */
package app.reading;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.namal.activities.BookmarksActivity;
import com.app.namal.activities.MainActivity;

import ads.AdManager;
import callbacks.PostClickListener;
import launchers.AppLauncher;
import links.AppLinks;
import placements.AdPlacements;
import tracking.ClickTracker;

// One listener for all home screen buttons; switchingField selects the button.
public final class MainClickListener implements View.OnClickListener {

	/**
	 * Values 0 to 9 pick a case; any other value, negatives included, takes the bookmarks default.
	 */
	public final int switchingField;

	public final MainActivity activity;

	public MainClickListener(MainActivity mainActivity, int i) {
		this.switchingField = i;
		this.activity = mainActivity;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		MainActivity mainActivity = this.activity;
		switch (this.switchingField) {
			case 0:
				// ScreenLauncher index 2 falls to its default and opens the backgrounds screen;
				// case 1 passes 0 for posts, and case 3 passes 1 for saved images.
				AdManager.showInterstitial(mainActivity, AdPlacements.getAdUnitId("interstitial_home"), new ScreenLauncher(mainActivity, 2));
				return;
			case 1:
				AdManager.showInterstitial(mainActivity, AdPlacements.getAdUnitId("interstitial_home"), new ScreenLauncher(mainActivity, 0));
				return;
			case 2:
				AdManager.showInterstitial(mainActivity, AdPlacements.getAdUnitId("interstitial_home"), new PostClickListener(2, mainActivity, view));
				return;
			case 3:
				AdManager.showInterstitial(mainActivity, AdPlacements.getAdUnitId("interstitial_home"), new ScreenLauncher(mainActivity, 1));
				return;
			case 4:
				try {
					// Built from this app's own package name, so the store opens this app's
					// listing.
					Uri uri = Uri.parse("market://details?id=" + mainActivity.getPackageName());
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					// NO_HISTORY drops the store screen from the back stack once the user leaves
					// it; NEW_DOCUMENT with MULTIPLE_TASK opens it in a separate task.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
					mainActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			case 5: {
				AppLauncher appLauncher = new AppLauncher(mainActivity, 1);
				try {
					appLauncher.launch();
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			}
			case 6:
				try {
					// The concat sits inside the try, so a null developerId throws there and also
					// ends in the toast.
					Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=".concat(AppLinks.developerId));
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mainActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			case 7: {
				AppLauncher appLauncher = new AppLauncher(mainActivity, 0);
				try {
					appLauncher.launch();
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			}
			case 8:
				try {
					Uri uri = Uri.parse(AppLinks.pageUrl);
					// No flags are added, so the page opens in the current task; a null pageUrl
					// fails inside the try and shows the toast.
					mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			// Same target and flags as case 6.
			case 9:
				try {
					Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=".concat(AppLinks.developerId));
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mainActivity.startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(mainActivity, "No application can handle this request.", Toast.LENGTH_SHORT).show();
				}
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
			default:
				// Not wrapped in a try, so a failure to start this screen propagates out of
				// onClick instead of showing a toast.
				mainActivity.startActivity(new Intent(mainActivity, BookmarksActivity.class));
				ClickTracker.INSTANCE.onViewClicked(view);
				return;
		}
	}
}
