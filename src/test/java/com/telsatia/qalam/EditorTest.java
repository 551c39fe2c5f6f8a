/*
 * Robolectric tests that reach EditorActivity from the home screen and drive its buttons, panels,
 * results and dialogs. openEditor and resetStatics are static so EditorToolsTest can share them.
 * Most tests click a button, check the class of the intent that was started, then hand a result
 * back with receiveResult and read the editor's views. Static fields that survive between
 * Robolectric tests are cleared after each test, so the next test's fresh application does not
 * meet objects tied to an earlier one.
 */
package com.telsatia.qalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.app.namal.activities.MainActivity;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.telsatia.qalam.activities.backgrounds.BackgroundsActivity;
import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.activities.keyboard.KeyboardActivity;
import com.telsatia.qalam.activities.lines.NovelLinesActivity;
import com.telsatia.qalam.activities.preview.PreviewImageActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.dialogs.LoadingDialog;
import app.ui.callbacks.StrokeHolder;
import viewmodels.EditorViewModel;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Set by each test through openEditor; click and text read it, so they only work after that
     * call.
     */
    private EditorActivity editor;

    /** Home screen's editor button → interstitial stand-in → editor. */
    static EditorActivity openEditor() {
        // setup drives the home activity through create, start, resume and visible before any
        // click.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The button with id btnSettings is the one expected to start the editor; the assertion
        // below fails the test if another class is started.
        home.findViewById(R.id.btnSettings).performClick();
        // Null when the click started nothing, which then fails with a NullPointerException on the
        // next line.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from the exact intent the home screen sent, so any extras it carries
        // reach the editor.
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, next).setup().get();
        // Runs tasks the editor posted during setup before a test inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Returns the started intent so a test can pass it back to receiveResult as the request that
     * the result answers.
     */
    private Intent click(int id, Class<?> expected) {
        editor.findViewById(id).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private TextView text() {
        return editor.findViewById(R.id.previewText);
    }

    /** Clears what the editor's save, the home screen and the preview's share leave in static fields. */
    @After
    public void reset() {
        resetStatics();
    }

    static void resetStatics() {
        app.dialogs.LoadingDialogHolder.current = null;
        app.update.InAppUpdate.appUpdateManager = null;
        // Clearing the factory singleton makes the next test build one for its own application.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @Test
    public void panelTogglesAndRecordIsPublished() {
        // EditorClickListener 0, 1, 2: long click toggles, click shows and publishes, canvas hides
        editor = openEditor();
        View panel = editor.findViewById(R.id.panelContainer);
        StrokeHolder holder = editor.findViewById(R.id.textHolder);
        // Long clicks toggle the panel: the first shows it, the second hides it.
        holder.performLongClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        holder.performLongClick();
        assertEquals(View.GONE, panel.getVisibility());
        // A provider on the same activity returns the activity-scoped model the editor itself
        // uses.
        EditorViewModel model = new ViewModelProvider(editor).get(EditorViewModel.class);
        // A different non-null record is seeded first, so the later assertSame proves the click
        // replaced it with the holder's own record.
        model.events.setValue(new app.models.PresenterHost());
        holder.performClick();
        // Two plain clicks still leave the panel visible, which shows that a click sets it visible
        // rather than toggling it.
        holder.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertSame(holder.textRecord, model.events.getValue());
        // Tapping the background image hides the panel again.
        editor.findViewById(R.id.ivBackground).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void screensOpenForResultAndResultsComeBack() {
        // EditorClickListener 3, 4, 5, 7: backgrounds, lines and keyboard results fill the editor
        editor = openEditor();
        Intent backgrounds = click(R.id.btnBackground, BackgroundsActivity.class);
        // The default of false means the editor must set this extra explicitly to true.
        assertTrue(backgrounds.getBooleanExtra("isComeFromBackgroundActivity", false));
        shadowOf(editor).receiveResult(backgrounds, Activity.RESULT_OK, new Intent().putExtra("background", "file:///android_asset/backgrounds/plain/cream.png"));
        // The Glide request is read back from the image view. String.valueOf turns a missing
        // request into the text null, which then fails the contains check.
        assertTrue(String.valueOf(new DrawableImageViewTarget((ImageView) editor.findViewById(R.id.ivBackground)).getRequest()).contains("plain/cream.png"));

        Intent lines = click(R.id.btnLines, NovelLinesActivity.class);
        shadowOf(editor).receiveResult(lines, Activity.RESULT_OK, new Intent().putExtra("selectedPoetry", "line one"));
        assertEquals("line one", text().getText().toString());
        // A cancelled result with no data must leave the text from the earlier result untouched.
        shadowOf(editor).receiveResult(lines, Activity.RESULT_CANCELED, null);
        assertEquals("line one", text().getText().toString());

        Intent keyboard = click(R.id.btnKeyboard, KeyboardActivity.class);
        // The keyboard button passes the current text for editing, while the new-text button below
        // passes no text.
        assertEquals("line one", keyboard.getStringExtra("editedText"));
        Intent fresh = click(R.id.btnNewText, KeyboardActivity.class);
        assertFalse(fresh.hasExtra("editedText"));
        shadowOf(editor).receiveResult(fresh, Activity.RESULT_OK, new Intent().putExtra("editedText", "نیا"));
        assertEquals("نیا", text().getText().toString());
    }

    @Test
    public void saveShowsLoadingDialogThenOpensSavedImage() {
        // EditorClickListener 6: loading dialog around the interstitial, then the saved image's preview
        editor = openEditor();
        Intent preview = click(R.id.btnSave, PreviewImageActivity.class);
        // The latest dialog must be a LoadingDialog that is already dismissed by the time the
        // preview intent exists.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog);
        assertFalse(dialog.isShowing());
        // The default of true means the extra must be present and false for the check to pass.
        assertFalse(preview.getBooleanExtra("isAssetFile", true));
        // The URI's path must name a file that the save actually wrote.
        assertTrue(new File(Uri.parse(preview.getStringExtra("savedImageUri")).getPath()).isFile());
    }

    @Test
    public void backAsksAndOnlyConfirmLeaves() {
        // UiCallback kind 2: false stays, true finishes
        editor = openEditor();
        // Each back press opens a confirmation AlertDialog, which is fetched as the latest dialog.
        editor.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs anything the button click posted before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        editor.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
