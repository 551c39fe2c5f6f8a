/*
 * Drives the app's list screens under Robolectric. Each test starts from the home or editor
 * screen, clicks a button, checks which activity the recorded intent names, and builds that
 * activity from the same intent. It then taps rows of the activity's RecyclerView and checks the
 * extras it starts the next screen with, or the result it finishes with. The helpers share one
 * pattern: act on a view, idle the main looper so posted work and layout run, then read what the
 * shadows recorded.
 */
package com.telsatia.qalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.app.namal.activities.MainActivity;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;
import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.activities.lines.NovelLinesActivity;
import com.telsatia.qalam.activities.posts.PostsActivity;
import com.telsatia.qalam.activities.preview.PreviewImageActivity;
import com.telsatia.qalam.activities.saved.SavedImagesActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Static state set by the screens is cleared after every test, because static fields outlive a
     * test in the same JVM and would leak into the next one.
     */
    @After
    public void reset() {
        EditorTest.resetStatics();
    }

    /** Starts the screen that a click on the given view of from starts, checking its class. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from, int button, Class<T> type) {
        // The click runs synchronously. Robolectric only records the started activity, and
        // getNextStartedActivity takes it. If nothing was started, next is null and the next line
        // throws, failing the test.
        from.findViewById(button).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands its extras to the new screen, and setup() drives
        // it through create, start and resume.
        T screen = Robolectric.buildActivity(type, next).setup().get();
        // Idling runs posted work, such as fragment transactions and adapter binding, before the
        // caller inspects the new screen's views.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The scroll comes first because RecyclerView only holds view holders for laid-out rows. For
     * an off-screen position findViewHolderForAdapterPosition gives null and this helper would
     * throw.
     */
    private static View row(View parent, int position) {
        RecyclerView rv = parent.findViewById(R.id.rvItems);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent tapRow(Activity screen, View parent, int position) {
        row(parent, position).performClick();
        // Gives null when the tap finished the screen with a result instead of starting another
        // one, as the background-return test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static View page(FragmentActivity screen, int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which equals the
        // position under the default getItemId. A page that was never created gives null here.
        return screen.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    @Test
    public void backgroundsListCategoriesAndATapOpensTheEditorOnIt() {
        // BackgroundsActivity tabs (UiCallback kind 0), BackgroundFragment, ItemAdapter default kind
        BackgroundsActivity screen = follow(home(), R.id.btnBookmarks, BackgroundsActivity.class);
        ViewGroup tabs = screen.findViewById(R.id.tabCategories);
        assertEquals("nature", ((TextView) tabs.getChildAt(0)).getText().toString());
        // Clicking the second tab label must move the pager to item 1 and recolour that label.
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager2) screen.findViewById(R.id.vpCategories)).getCurrentItem());
        assertEquals(0xFFF9A825, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        // The second category holds two backgrounds, and its first row is plain/cream.png.
        assertEquals(2, ((RecyclerView) page(screen, 1).findViewById(R.id.rvItems)).getAdapter().getItemCount());
        Intent editor = tapRow(screen, page(screen, 1), 0);
        assertEquals("file:///android_asset/backgrounds/plain/cream.png", editor.getStringExtra("background"));
        EditorActivity opened = Robolectric.buildActivity(EditorActivity.class, editor).setup().get();
        ImageView background = opened.findViewById(R.id.ivBackground);
        // The check relies on the string form of the Glide request stored on the view naming the
        // requested asset path.
        assertTrue(String.valueOf(new DrawableImageViewTarget(background).getRequest()).contains("plain/cream.png"));
    }

    @Test
    public void backgroundTapGoesBackToTheEditorThatAsked() {
        // BackgroundsActivity.applyBackground with "isComeFromBackgroundActivity"
        BackgroundsActivity screen = follow(EditorTest.openEditor(), R.id.btnBackground, BackgroundsActivity.class);
        // When the editor opened this screen, a row tap starts nothing, so tapRow gives null. The
        // screen finishes with RESULT_OK instead and hands back the path of row 1 on page 0.
        assertNull(tapRow(screen, page(screen, 0), 1));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("file:///android_asset/backgrounds/nature/sky.png", shadowOf(screen).getResultIntent().getStringExtra("background"));
    }

    @Test
    public void postsAreListedAndATapOpensThePostInThePreview() {
        // PostsActivity, ItemAdapter kind 2, interstitial stand-in, PostClickListener 0
        PostsActivity screen = follow(home(), R.id.btnPrivacyPolicy, PostsActivity.class);
        // The posts list is not inside a pager, so the content root serves as the parent for row
        // lookups.
        View root = screen.findViewById(android.R.id.content);
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        Intent preview = tapRow(screen, root, 1);
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("file:///android_asset/posts/post_purple.png", preview.getStringExtra("savedImageUri"));
        // The default false makes the assertion fail when the extra is missing, so the preview
        // must be told the post is an asset.
        assertTrue(preview.getBooleanExtra("isAssetFile", false));
    }

    @Test
    public void savedImagesAreListedNewestFirstAndOpenAsSavedFiles() throws Exception {
        // SavedImagesActivity, ItemAdapter kind 3; the preview shows the tapped file
        MainActivity home = home();
        // The first visit sees no saved files and shows the empty label.
        SavedImagesActivity empty = follow(home, R.id.btnShare, SavedImagesActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmpty).getVisibility());
        File folder = home.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File older = new File(folder, "qalam_1.png");
        File newer = new File(folder, "qalam_2.png");
        for (File file : new File[]{older, newer}) {
            assertTrue(file.createNewFile());
        }
        // Times of 1000 and 2000 ms make qalam_2 the newer file. Newest-first order therefore puts
        // it at position 0, which the tap below checks.
        assertTrue(older.setLastModified(1000) && newer.setLastModified(2000));
        // A fresh instance is opened because the first one listed the folder while it was still
        // empty.
        SavedImagesActivity screen = follow(home, R.id.btnShare, SavedImagesActivity.class);
        View root = screen.findViewById(android.R.id.content);
        assertEquals(View.GONE, root.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals(2, ((RecyclerView) root.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        Intent preview = tapRow(screen, root, 0);
        assertEquals(Uri.fromFile(newer).toString(), preview.getStringExtra("savedImageUri"));
        // The default true makes the assertion fail unless the extra is present and false.
        assertFalse(preview.getBooleanExtra("isAssetFile", true));
        PreviewImageActivity shown = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        ImageView image = shown.findViewById(R.id.ivPreview);
        // The preview is expected to ask Glide for the file URI passed in savedImageUri.
        assertTrue(String.valueOf(new DrawableImageViewTarget(image).getRequest()).contains(Uri.fromFile(newer).toString()));
    }

    @Test
    public void linesAreListedATapReturnsTheLineAndTheIconCopiesIt() {
        // NovelLinesActivity, ItemAdapter kind 1, NovelLineClickListener 0
        NovelLinesActivity screen = follow(EditorTest.openEditor(), R.id.btnLines, NovelLinesActivity.class);
        View root = screen.findViewById(android.R.id.content);
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.rvItems)).getAdapter().getItemCount());
        // Row 2 holds this line of verse, and it is reused to check both the clipboard and the
        // result.
        String line = ((TextView) row(root, 2).findViewById(R.id.lineText)).getText().toString();
        assertEquals("ستاروں سے آگے جہاں اور بھی ہیں", line);
        // The icon copies the line and shows a toast without finishing the screen. Only a tap on
        // the row itself finishes it.
        row(root, 2).findViewById(R.id.lineIcon).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(line, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        row(root, 2).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The chosen line goes back to the editor in the selectedPoetry extra, with RESULT_OK.
        assertEquals(line, shadowOf(screen).getResultIntent().getStringExtra("selectedPoetry"));
    }
}
