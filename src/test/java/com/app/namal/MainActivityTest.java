/*
 * Starts the home screen with a chosen saved page and checks the progress text and ring, the
 * hidden ad container, the preview pager and its file cache, the target each button opens, the
 * message for links nothing handles, the dark-mode switch across recreation, and the in-app update
 * flow driven by a fake update manager.
 */
package com.app.namal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager2.widget.ViewPager2;

import com.app.namal.activities.BookmarksActivity;
import com.app.namal.activities.MainActivity;
import com.app.namal.activities.ReadingActivity;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;
import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.activities.posts.PostsActivity;
import com.telsatia.qalam.activities.saved.SavedImagesActivity;

import app.update.InAppUpdate;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ReaderTestBase {

    private static MainActivity home(int lastReadingPage) {
        // commit stores the page synchronously, so it is in place before the activity is created
        // and reads it.
        prefs().edit().putInt("lastReadingPage", lastReadingPage).commit();
        return start(MainActivity.class, null);
    }

    // A saved page shows "Page X of 1476", its percentage and the ring
    @Test
    public void progressShowsTheSavedPage() {
        // 369 is exactly a quarter of 1476, so the text, the percentage and the ring all agree on
        // 25 whatever the rounding.
        MainActivity home = home(369);
        assertEquals("Page 369 of 1476", text(home, R.id.tvProgress));
        assertEquals("25%", text(home, R.id.tvPercentage));
        assertEquals(25, ((CircularProgressIndicator) home.findViewById(R.id.progressReading)).getProgress());
    }

    // No saved page, or one outside 1..1476, shows the no-recent-reading text
    @Test
    public void progressWithoutAPageInRangeSaysNoRecentReading() {
        for (int page : new int[] {0, 1477}) {
            MainActivity home = home(page);
            assertEquals(home.getString(R.string.no_recent_reading), text(home, R.id.tvProgress));
        }
    }

    // Without a loaded native ad the container is hidden
    @Test
    public void withoutALoadedAdTheContainerIsHidden() {
        // resetStatics sets AdState.nativeAdLoaded to false after each test, so no ad is loaded
        // here.
        assertEquals(View.GONE, home(0).findViewById(R.id.nativeAdContainer).getVisibility());
    }

    // The pager fills with the preview cards and their images are cached to the files folder
    @Test
    public void previewsFillThePagerAndAreCached() throws Exception {
        MainActivity home = home(0);
        ViewPager2 pager = home.findViewById(R.id.vpPreview);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Looking the placeholder up inside the pager proves at least one card was bound.
        assertTrue(pager.findViewById(R.id.ivPreviewPlaceholder) != null);
        File cached = new File(home.getFilesDir(), "preview_1.png");
        // Caching finishes later, so waitFor polls; the cached bytes must equal the bundled
        // previews/preview_1.png asset.
        waitFor(cached::exists);
        try (InputStream asset = home.getAssets().open("previews/preview_1.png")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(cached.toPath()));
        }
    }

    // A card whose image is already cached is read from there, not fetched again
    @Test
    public void aCachedPreviewIsNotFetchedAgain() throws Exception {
        File cached = new File(app().getFilesDir(), "preview_1.png");
        // The seeded text is not an image; once preview_3.png exists the caching has run, and the
        // seeded file must be left unchanged.
        Files.write(cached.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        home(0);
        waitFor(new File(app().getFilesDir(), "preview_3.png")::exists);
        assertEquals("kept", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Reduces an intent to its activity class name, or its data string when it names no component,
     * adding @ and the selectedBookmark extra (default -1) when isComeFromBookmark is present.
     */
    private static String opened(Intent intent) {
        String target = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
        return intent.hasExtra("isComeFromBookmark") ? target + "@" + intent.getIntExtra("selectedBookmark", -1) : target;
    }

    // Each of the eleven home buttons opens what its MainClickListener case says
    @Test
    public void eachHomeButtonOpensItsTarget() {
        MainActivity home = home(0);
        String developer = "https://play.google.com/store/apps/developer?id=Telsatia";
        // Expected targets are paired with ids whatever their names say, e.g. btnBookmarks opens
        // BackgroundsActivity; btnStartReading opens the reader with bookmark 0.
        Object[][] cases = {
            {R.id.btnBookmarks, BackgroundsActivity.class.getName()},
            {R.id.btnPrivacyPolicy, PostsActivity.class.getName()},
            {R.id.btnSettings, EditorActivity.class.getName()},
            {R.id.btnShare, SavedImagesActivity.class.getName()},
            {R.id.btnReadNow, "market://details?id=com.app.namal"},
            {R.id.btnStartReading, ReadingActivity.class.getName() + "@0"},
            {R.id.btnMoreApps, developer},
            {R.id.btnContinueReading, ReadingActivity.class.getName()},
            {R.id.btnRateUs, "https://play.google.com/store/apps/details?id=com.app.namal"},
            {R.id.tvSeeAll, developer},
            {R.id.btnAbout, BookmarksActivity.class.getName()},
        };
        for (Object[] c : cases) {
            click(home, (Integer) c[0]);
            // getNextStartedActivity removes the intent it returns, and click idles after each
            // tap, so each case reads the intent its own tap started.
            assertEquals(c[1], opened(shadowOf(home).getNextStartedActivity()));
        }
    }

    // A page launch that no app handles shows the message instead
    @Test
    public void aLaunchNoAppHandlesShowsTheMessage() {
        MainActivity home = home(0);
        // With activity checking on, starting an intent nothing resolves throws as on a device,
        // which is what brings up the message.
        shadowOf(home.getApplication()).checkActivities(true);
        for (int id : new int[] {R.id.btnReadNow, R.id.btnMoreApps, R.id.btnRateUs, R.id.tvSeeAll}) {
            // Resetting per id keeps an earlier button's toast from passing the check.
            ShadowToast.reset();
            click(home, id);
            assertEquals("No application can handle this request.", ShadowToast.getTextOfLatestToast());
        }
    }

    // The dark-mode switch saves isAppDarkModeEnabled and applies it; the next start restores it
    @Test
    public void darkModeSwitchSavesAndAppliesIt() {
        MainActivity home = home(0);
        home.findViewById(R.id.switchDarkMode).performClick();
        assertTrue(prefs().getBoolean("isAppDarkModeEnabled", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Switching the qualifiers to night and idling lets the recreation happen; the old screen
        // is destroyed, and a fresh start shows the switch checked from the saved flag.
        RuntimeEnvironment.setQualifiers("+night");
        idle();
        assertTrue(home.isDestroyed());
        assertTrue(((Checkable) start(MainActivity.class, null).findViewById(R.id.switchDarkMode)).isChecked());
    }

    // With no update nothing starts; an available one starts the flexible flow
    @Test
    public void updateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        MainActivity home = home(0);
        FakeAppUpdateManager updates = new FakeAppUpdateManager(home);
        // The static manager is replaced before start so InAppUpdate uses the fake, which reports
        // no update until setUpdateAvailable.
        InAppUpdate.appUpdateManager = updates;
        InAppUpdate.start(home);
        idle();
        assertFalse(updates.isConfirmationDialogVisible());
        updates.setUpdateAvailable(2);
        InAppUpdate.start(home);
        idle();
        assertTrue(updates.isConfirmationDialogVisible());
        assertEquals(AppUpdateType.FLEXIBLE, (int) updates.getTypeForUpdateInProgress());
    }
}
