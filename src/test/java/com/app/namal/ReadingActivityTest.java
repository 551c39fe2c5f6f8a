/*
 * Drives the reading screen and its PDF view: the saved page on open and after turns, page-by-page
 * mode, the night and paging switches that reload the book, auto-scroll and its speed buttons, eye
 * protection and keep-screen-on, bookmarking, sharing a page snapshot, the settings dialog and the
 * transformation menu. Helpers read what the PDF view was loaded with, and its layer colour
 * filter, by reflection, measure scrolling over simulated time and replay touch gestures.
 */
package com.app.namal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.ImageView;

import com.app.namal.activities.MainActivity;
import com.app.namal.activities.ReadingActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.skydoves.transformationlayout.TransformationLayout;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ReadingActivityTest extends ReaderTestBase {

    private static ReadingActivity reader(int lastReadingPage) {
        // commit stores the page before the reader starts and reads it.
        prefs().edit().putInt("lastReadingPage", lastReadingPage).commit();
        return start(ReadingActivity.class, null);
    }

    private static PDFView pdf(Activity reader) {
        return reader.findViewById(R.id.pdfView);
    }

    private static Object loaded(Activity reader, String setting) {
        // The configurator field holds the settings of the latest load, so a true here means the
        // book was reloaded with the setting, not only that a preference was saved.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(pdf(reader), "configurator"), setting);
    }

    private static boolean checked(Activity activity, int id) {
        return ((Checkable) activity.findViewById(id)).isChecked();
    }

    private static float moved(Activity reader) {
        // Change in scroll offset over one simulated second: above zero while auto-scroll runs,
        // zero when stopped.
        float before = pdf(reader).getPositionOffset();
        idleFor(1000);
        return pdf(reader).getPositionOffset() - before;
    }

    /**
     * Down, move and up from the centre, 50 ms apart and shifted by dx and dy; with both zero it
     * is a tap.
     */
    private static void swipe(View view, float dx, float dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    private static int middlePixel(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws into an ARGB bitmap so the centre pixel shows what the view paints; the test using
        // it enables native graphics.
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static float[] tint(View page) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) ReflectionHelpers.getField(page, "mLayerPaint")).getColorFilter()).getColorMatrix(matrix);
        // The 20 floats are a 4 by 5 row-major matrix: 0, 6 and 12 scale red, green and blue, 1 is
        // green's share in red and 5 is red's share in green.
        return matrix.getArray();
    }

    // The reader opens at the saved page, saves each page change, and the home screen shows it
    @Test
    public void readerOpensAtTheSavedPageAndSavesPageChanges() {
        ReadingActivity reader = reader(5);
        assertEquals(5, pdf(reader).getCurrentPage());
        for (int i = 0; i < 3; i++) {
            // Three upward swipes of a full height each move past page 5.
            swipe(pdf(reader), 0, -pdf(reader).getHeight());
        }
        int page = pdf(reader).getCurrentPage();
        assertTrue(page > 5);
        // The latest page must be saved already, and a new home screen reports it.
        assertEquals(page, prefs().getInt("lastReadingPage", 0));
        assertEquals("Page " + page + " of 1476", text(start(MainActivity.class, null), R.id.tvProgress));
    }

    // Page by page draws the saved page; a tap keeps it, a sideways swipe turns and saves the next; switching back draws it again
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pageByPageDrawsKeepsAndTurnsThePage() {
        ReadingActivity reader = reader(5);
        click(reader, R.id.paginationSwitch);
        PDFView pdf = pdf(reader);
        // A white centre pixel is taken as the page drawn after switching to page by page.
        assertEquals(Color.WHITE, middlePixel(pdf));
        // A swipe of zero length is a tap: neither the page nor the saved value may change.
        swipe(pdf, 0, 0);
        assertEquals(5, pdf.getCurrentPage());
        assertEquals(5, prefs().getInt("lastReadingPage", 0));
        // A leftward swipe of a quarter width turns to page 6, which is saved.
        swipe(pdf, -pdf.getWidth() / 4f, 0);
        assertEquals(6, pdf.getCurrentPage());
        assertEquals(6, prefs().getInt("lastReadingPage", 0));
        click(reader, R.id.paginationSwitch);
        assertEquals(6, pdf.getCurrentPage());
        assertEquals(Color.WHITE, middlePixel(pdf));
    }

    // Night mode and page-by-page are saved, the book reloads with them on its page, and they are restored
    @Test
    public void nightAndPagingSwitchesSaveAndReloadTheBook() {
        ReadingActivity reader = reader(3);
        click(reader, R.id.nightModeSwitch);
        assertTrue(prefs().getBoolean("isNightModeEnabled", false));
        assertEquals(true, loaded(reader, "nightMode"));
        click(reader, R.id.paginationSwitch);
        assertTrue(prefs().getBoolean("isPaginatingModeEnabled", false));
        assertEquals(true, loaded(reader, "pageSnap"));
        // After paging is turned on, both settings are in the reload and the book stays on page 3.
        assertEquals(true, loaded(reader, "nightMode"));
        assertEquals(3, pdf(reader).getCurrentPage());
        // A second reader, on the same preferences, restores both switches and loads with both
        // settings; turning each off saves false and reloads without it.
        ReadingActivity again = start(ReadingActivity.class, null);
        assertTrue(checked(again, R.id.nightModeSwitch) && checked(again, R.id.paginationSwitch));
        assertEquals(true, loaded(again, "nightMode"));
        assertEquals(true, loaded(again, "pageSnap"));
        click(again, R.id.nightModeSwitch);
        assertFalse(prefs().getBoolean("isNightModeEnabled", true));
        assertEquals(false, loaded(again, "nightMode"));
        click(again, R.id.paginationSwitch);
        assertFalse(prefs().getBoolean("isPaginatingModeEnabled", true));
        assertEquals(false, loaded(again, "pageSnap"));
    }

    // Auto-scroll shows the speed panel and scrolls; off hides it and stops, as does closing
    @Test
    public void autoScrollShowsThePanelAndScrolls() {
        ReadingActivity reader = reader(0);
        View panel = reader.findViewById(R.id.speedPanel);
        click(reader, R.id.speedSwitch);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(moved(reader) > 0);
        click(reader, R.id.speedSwitch);
        // Off hides the panel as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertEquals(0f, moved(reader), 0f);
        // Past the timer's 200 s restart, closing the screen stops the ticks.
        idleFor(200_000);
        click(reader, R.id.speedSwitch);
        // The first reader's controller; destroying it with auto-scroll just turned back on must
        // stop the ticks.
        started.get(0).pause().stop().destroy();
        assertEquals(0f, moved(reader), 0f);
    }

    // Eye protection tints the page grey and back; always-on keeps the screen on and back
    @Test
    public void eyeProtectionAndAlwaysOnSwitchOnAndBack() {
        ReadingActivity reader = reader(0);
        click(reader, R.id.readingModeSwitch);
        float[] grey = tint(pdf(reader));
        // The tint is applied through a hardware layer, whose paint carries the colour filter.
        assertEquals(View.LAYER_TYPE_HARDWARE, pdf(reader).getLayerType());
        // Red scale below 1 with equal red and green rows: both channels take the same mix, a
        // grey.
        assertTrue(grey[0] < 1 && grey[0] == grey[5] && grey[1] == grey[6]);
        click(reader, R.id.readingModeSwitch);
        float[] plain = tint(pdf(reader));
        // Identity again: diagonal 1s and no green in red.
        assertTrue(plain[0] == 1 && plain[6] == 1 && plain[12] == 1 && plain[1] == 0);
        click(reader, R.id.screenOnSwitch);
        // FLAG_KEEP_SCREEN_ON is set on the window and cleared by the second tap.
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(reader, R.id.screenOnSwitch);
        assertEquals(0, reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    // The bookmark button adds the current page with its date to the Bookmark table and says so
    @Test
    public void bookmarkButtonStoresTheCurrentPage() throws Exception {
        click(reader(4), R.id.toolbarLeft);
        // The toast appears at once; the row is inserted later, hence waitFor.
        assertEquals("Page 4 Added to Bookmark", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !bookmarks().isEmpty());
        List<String> rows = bookmarks();
        assertEquals(1, rows.size());
        // The stored date must have day name, two-digit day, month, four-digit year, a bar and
        // then hour:minute with a marker.
        assertTrue(rows.get(0), rows.get(0).matches("4\\|\\w{3} \\d{2} \\w{3} \\d{4} \\| \\d{1,2}:\\d{2} \\w+"));
    }

    // Share writes the page to a PNG, offers it through the FileProvider and restores the button
    @Test
    public void shareOffersThePageAsAPng() {
        ReadingActivity reader = reader(0);
        View share = reader.findViewById(R.id.actionButton);
        // No idle yet, so the in-progress state is visible: the sharing message and a disabled
        // button.
        share.performClick();
        assertEquals(reader.getString(R.string.messageSharing), text(reader, R.id.statusText));
        assertFalse(share.isEnabled());
        // Idling runs the snapshot and the share, which starts a chooser around an image/png send.
        idle();
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        // The content URI is the FileProvider authority and the pictures path over the file in the
        // external Pictures folder.
        assertEquals("content://com.app.namal.fileprovider/pictures/pdf_page_snapshot.png", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString());
        assertTrue(new File(reader.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pdf_page_snapshot.png").length() > 0);
        assertEquals(reader.getString(R.string.sharePage), text(reader, R.id.statusText));
        assertTrue(share.isEnabled());
    }

    // A share that fails (the page is not laid out yet) says so and restores the button
    @Test
    public void aFailedShareSaysSoAndRestoresTheButton() {
        // Built without visible, so the PDF view is not laid out and the snapshot fails.
        ReadingActivity reader = track(Robolectric.buildActivity(ReadingActivity.class)).create().start().resume().get();
        click(reader, R.id.actionButton);
        assertEquals("Failed, Something get wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(reader).getNextStartedActivity());
        assertEquals(reader.getString(R.string.sharePage), text(reader, R.id.statusText));
        assertTrue(reader.findViewById(R.id.actionButton).isEnabled());
    }

    // The settings header opens the reading settings dialog
    @Test
    public void settingsOpensTheReadingSettingsDialog() {
        click(reader(0), R.id.header);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With nothing saved the dialog lists false, false and page 0.
        assertTrue(shows(dialog.getWindow().getDecorView(), "Night mode: false\nPage by page: false\nLast page: 0"));
    }

    // Speed up, slow down and play/pause change the auto-scroll that the timer drives
    @Test
    public void speedButtonsChangeTheAutoScroll() {
        ReadingActivity reader = reader(0);
        ImageView play = reader.findViewById(R.id.readingPlay);
        click(reader, R.id.speedSwitch);
        // Each moved call spans one second, so the three offsets compare speeds before, after
        // speeding up and after slowing down.
        float start = moved(reader);
        click(reader, R.id.readingRight);
        float faster = moved(reader);
        assertTrue(faster > start);
        click(reader, R.id.readingLeft);
        assertTrue(moved(reader) < faster);
        click(reader, R.id.readingPlay);
        // The first play tap shows the pause icon, the second shows play and stops the scroll, the
        // third resumes it.
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(reader, R.id.readingPlay);
        assertEquals(R.drawable.ic_play, shadowOf(play.getDrawable()).getCreatedFromResId());
        assertEquals(0f, moved(reader), 0f);
        click(reader, R.id.readingPlay);
        assertTrue(moved(reader) > 0);
    }

    // The menu opens and closes through the transformation layout; back leaves the reader
    @Test
    public void menuOpensAndClosesAndBackLeaves() {
        ReadingActivity reader = reader(0);
        TransformationLayout layout = reader.findViewById(R.id.transformLayout);
        // Half a second of looper time lets the transformation finish before and after each tap.
        idleFor(500);
        click(reader, R.id.toolbarMenu);
        idleFor(500);
        assertTrue(layout.isTransformed());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.transformationMenu).getVisibility());
        click(reader, R.id.toolbarTitle);
        idleFor(500);
        assertFalse(layout.isTransformed());
        assertFalse(reader.isFinishing());
        // With the menu closed, back must finish the reader.
        reader.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(reader.isFinishing());
    }
}
