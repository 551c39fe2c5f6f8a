/*
 * Base for the reader tests: each controller a test builds is tracked so teardown can destroy it,
 * static state the app keeps is reset after each test, and helpers start screens, drive the main
 * looper, search view trees for text, poll a condition and read or insert bookmarks on a worker
 * thread.
 */
package com.app.namal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import adstate.AdState;
import consent.ConsentState;
import dao.BookmarkDatabase;
import entity.BookmarkEntity;
import inventory.AdInventory;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public abstract class ReaderTestBase {

    /**
     * Filled by track and cleared in resetStatics; static so the static helpers can add to it.
     */
    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void forgetOtherTestsActivities() {
        // A night-mode switch recreates every activity AppCompat knows, other test classes' too.
        ((androidx.collection.ArraySet<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
    }

    @After
    public void resetStatics() throws Exception {
        for (ActivityController<?> controller : started) {
            // Controllers whose activity a recreation or finish already destroyed are skipped;
            // only live ones are taken through pause, stop and destroy.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        started.clear();
        // Consent, loaded ads, the night mode and the cached view-model factory would otherwise
        // carry into the next test in the same process.
        ConsentState.consentRequired.set(false);
        AdInventory.ads.clear();
        AdState.nativeAdLoaded = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        // FileProvider keeps each authority's roots from the first test's files folder.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The bookmark database singleton is closed and cleared so the next test opens its own.
        BookmarkDatabase db = ReflectionHelpers.getStaticField(BookmarkDatabase.class, "instance");
        if (db != null) {
            db.close();
            ReflectionHelpers.setStaticField(BookmarkDatabase.class, "instance", null);
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // The file name is the package name plus _preferences, the name of the app's default
        // preferences.
        return app().getSharedPreferences(app().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is laid out
        // when returned.
        return track(Robolectric.buildActivity(type, intent)).setup().get();
    }

    static <T extends ActivityController<?>> T track(T controller) {
        started.add(controller);
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean shows(android.view.View view, String text) {
        // Depth-first over the tree; a TextView counts only when its whole text equals text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs work on a fresh single thread and blocks for its result, keeping database calls off the
     * main thread; a failure in work comes back wrapped in ExecutionException.
     */
    static <T> T background(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 20 s: each round moves the main looper's clock 20 ms so posted work
        // runs, then sleeps 20 ms so other threads progress.
        for (long end = System.currentTimeMillis() + 20000; !condition.call(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idleFor(20);
        }
    }

    static List<String> bookmarks() throws Exception {
        return background(() -> {
            List<String> rows = new ArrayList<>();
            // Reads the table through the open helper rather than the DAO, joining each row as
            // page|date.
            try (Cursor c = BookmarkDatabase.getInstance(app()).getOpenHelper().getReadableDatabase().query("SELECT pageNumber, addedDate FROM Bookmark")) {
                while (c.moveToNext()) {
                    rows.add(c.getString(0) + "|" + c.getString(1));
                }
            }
            return rows;
        });
    }

    static void addBookmark(String page, String date) throws Exception {
        // Waits for the insert, so the row is stored when addBookmark returns.
        background(() -> { BookmarkDatabase.getInstance(app()).bookmarkDao().insert(new BookmarkEntity(0, page, date)); return null; });
    }
}
