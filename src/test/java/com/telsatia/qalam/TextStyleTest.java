/*
 * Exercises the editor's style panel under Robolectric. open() starts the editor, keeps its
 * preview text view and clicks the style button. page(i) selects a colour page through its tab,
 * and item, checked, tap and seek reach the rows and sliders inside a page. Most tests change a
 * colour, slider or style and read the effect back from the StrokeTextView's text colour, stroke,
 * background and shadow. The last test pushes a record through the view model's events and checks
 * that the controls mirror it. editor and text are null until open() runs, so each test calls it
 * first.
 */
package com.telsatia.qalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.views.CheckableRoundLayout;
import com.telsatia.qalam.views.StrokeTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.models.PresenterHost;
import viewmodels.EditorViewModel;

@RunWith(RobolectricTestRunner.class)
public class TextStyleTest {

    @After
    public void reset() {
        // Static state is cleared so one test's picks cannot show up in the next.
        EditorTest.resetStatics();
    }

    private EditorActivity editor;
    private StrokeTextView text;

    private void open() {
        editor = EditorTest.openEditor();
        // previewText is the StrokeTextView whose colours, stroke, background and shadow the tests
        // read.
        text = editor.findViewById(R.id.previewText);
        editor.findViewById(R.id.btnStyle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows colour page i (0 text, 1 outline, 2 background, 3 shadow) through its tab. */
    private View page(int i) {
        ((ViewGroup) editor.findViewById(R.id.layoutTabTexts)).getChildAt(i).performClick();
        // The page is read as the i-th child of viewPager, so this assumes all four pages stay
        // attached as children in tab order.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) editor.findViewById(R.id.viewPager)).getChildAt(i);
    }

    private static View item(View parent, int list, int position) {
        RecyclerView rv = parent.findViewById(list);
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(View parent, int list, int position) {
        // The visibility of the check icon is the only selection signal the tests read.
        return item(parent, list, position).findViewById(R.id.checkIcon).getVisibility() == View.VISIBLE;
    }

    private static void tap(View parent, int list, int position) {
        // The click goes to colorLayout, the CheckableRoundLayout inside the row, not to the row's
        // root view.
        item(parent, list, position).findViewById(R.id.colorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SeekBar seek(View page, int id) {
        // Each slider id names an included layout holding its own seekBar and tvValue, so the
        // lookup resolves twice.
        return page.findViewById(id).findViewById(R.id.seekBar);
    }

    @Test
    public void colourPagesRoundTheEndsAndCheckThePickedColour() {
        // colour list rows: rounded first/last, check mark per page, text colour
        open();
        View textPage = page(0);
        CheckableRoundLayout first = item(textPage, R.id.rvColors, 0).findViewById(R.id.colorLayout);
        CheckableRoundLayout middle = item(textPage, R.id.rvColors, 7).findViewById(R.id.colorLayout);
        CheckableRoundLayout last = item(textPage, R.id.rvColors, 15).findViewById(R.id.colorLayout);
        // Position 0 rounds only its left corners by 20 and position 15, the last row, only its
        // right corners, while a middle row such as 7 stays square. The ends of the list therefore
        // form one rounded strip.
        assertArrayEquals(new float[]{20, 0, 0, 20}, new float[]{first.topLeftRadius, first.topRightRadius, first.bottomRightRadius, first.bottomLeftRadius}, 0);
        assertArrayEquals(new float[]{0, 0, 0, 0}, new float[]{middle.topLeftRadius, middle.topRightRadius, middle.bottomRightRadius, middle.bottomLeftRadius}, 0);
        assertArrayEquals(new float[]{0, 20, 20, 0}, new float[]{last.topLeftRadius, last.topRightRadius, last.bottomRightRadius, last.bottomLeftRadius}, 0);
        tap(textPage, R.id.rvColors, 3);
        // Row 3 on the text page is #E53935, and picking it sets the text colour directly.
        assertEquals(Color.parseColor("#E53935"), text.getCurrentTextColor());
        assertTrue(checked(textPage, R.id.rvColors, 3));
        assertFalse(checked(textPage, R.id.rvColors, 0));
        View outlinePage = page(1);
        // Each page keeps its own check mark: the text-page pick does not check row 3 on the
        // outline page.
        assertFalse(checked(outlinePage, R.id.rvColors, 3));
        tap(outlinePage, R.id.rvColors, 4);
        assertTrue(checked(outlinePage, R.id.rvColors, 4));
        // Going back to the text page still shows row 3 checked, so the outline pick left it
        // alone.
        assertTrue(checked(page(0), R.id.rvColors, 3));
    }

    @Test
    public void clearRemovesOutlineAndBackgroundColour() {
        // ClearOutlineListener 0 and 1
        open();
        View outlinePage = page(1);
        tap(outlinePage, R.id.rvColors, 4);
        assertEquals(Color.parseColor("#D81B60"), text.strokeColor);
        outlinePage.findViewById(R.id.ivClear).performClick();
        // Clearing keeps a stroke colour but makes it fully transparent.
        assertEquals(0, Color.alpha(text.strokeColor));
        View backgroundPage = page(2);
        tap(backgroundPage, R.id.rvColors, 5);
        GradientDrawable box = (GradientDrawable) text.getBackground();
        assertEquals(Color.parseColor("#8E24AA"), box.getColor().getDefaultColor());
        backgroundPage.findViewById(R.id.ivClear).performClick();
        // The same GradientDrawable object is read after clearing, so clearing changes its colour
        // to transparent rather than swapping the drawable.
        assertEquals(0, Color.alpha(box.getColor().getDefaultColor()));
    }

    @Test
    public void slidersSetAlphaOutlineWidthAndBackgroundOpacity() {
        // ValueSeekListener 0, 1, 2
        open();
        // The first slider on the text page sets text alpha: progress 128 gives alpha 128 and the
        // label "128".
        seek(page(0), R.id.sbTextSize).setProgress(128);
        assertEquals(128, Color.alpha(text.getCurrentTextColor()));
        assertEquals("128", ((android.widget.TextView) page(0).findViewById(R.id.sbTextSize).findViewById(R.id.tvValue)).getText().toString());
        seek(page(1), R.id.sbOutlineSize).setProgress(33);
        // Outline progress maps straight to stroke width, so 33 gives 33f.
        assertEquals(33f, text.strokeWidth, 0);
        View backgroundPage = page(2);
        seek(backgroundPage, R.id.sbBackgroundOpacity).setProgress(90);
        // The opacity slider draws nothing until a background colour has been picked.
        assertNull(text.getBackground());
        tap(backgroundPage, R.id.rvColors, 5);
        seek(backgroundPage, R.id.sbBackgroundOpacity).setProgress(100);
        // After picking row 5, progress 100 sets the drawable's alpha to 100.
        assertEquals(100, text.getBackground().getAlpha());
    }

    @Test
    public void shadowFollowsRadiusAngleBlurAndAlpha() {
        // ColorSeekListener and applyShadow: nothing drawn until a shadow colour is picked
        open();
        View shadowPage = page(3);
        seek(shadowPage, R.id.sbShadowDistance).setProgress(10);
        // A distance alone leaves the shadow colour 0, so no shadow is drawn yet.
        assertEquals(0, text.getShadowColor());
        tap(shadowPage, R.id.rvColors, 3);
        // Opening the panel mirrored the record's angle (10 radians) without turning the shadow
        assertEquals(10 * Math.cos(10), text.getShadowDx(), 0.05);
        assertEquals(10 * Math.sin(10), text.getShadowDy(), 0.05);
        // The angle slider works in degrees: 90 gives dx = 10·cos 90° = 0 and dy = 10·sin 90° = 10
        // for a distance of 10.
        seek(shadowPage, R.id.sbShadowAngle).setProgress(90);
        assertEquals(0f, text.getShadowDx(), 1e-4);
        assertEquals(10f, text.getShadowDy(), 1e-4);
        seek(shadowPage, R.id.sbShadowAngle).setProgress(0);
        seek(shadowPage, R.id.sbShadowBlur).setProgress(4);
        seek(shadowPage, R.id.sbShadowAlpha).setProgress(128);
        // Angle 0 gives dx 10 and dy 0, and blur progress 4 becomes a shadow radius of 4.
        assertEquals(10f, text.getShadowDx(), 1e-4);
        assertEquals(0f, text.getShadowDy(), 1e-4);
        assertEquals(4f, text.getShadowRadius(), 0);
        // Alpha 128 is combined with the picked red (row 3, #E53935), giving argb(128, E5, 39,
        // 35).
        assertEquals(Color.argb(128, 0xE5, 0x39, 0x35), text.getShadowColor());
    }

    @Test
    public void styleListChecksAndAppliesTheStyle() {
        // TabClickListener: check mark moves, style applied (index % 3 == 1: white text, coloured outline)
        open();
        View panel = editor.findViewById(R.id.panelContainer);
        // Style 4 gives 4 % 3 == 1, so the text turns white and the outline takes hue 4·360/21 ≈
        // 68.6° at saturation 0.8 and value 0.85.
        tap(panel, R.id.rvStyles, 4);
        assertTrue(checked(panel, R.id.rvStyles, 4));
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        assertEquals(Color.HSVToColor(new float[]{4 * 360f / 21, 0.8f, 0.85f}), text.strokeColor);
        tap(panel, R.id.rvStyles, 5);
        // Only one style row is checked at a time.
        assertFalse(checked(panel, R.id.rvStyles, 4));
        assertTrue(checked(panel, R.id.rvStyles, 5));
    }

    @Test
    public void viewModelEventsUpdateThePages() {
        // UiCallback kind 10
        open();
        PresenterHost record = new PresenterHost();
        record.textColor = 6;
        record.styleIndex = 2;
        record.textAlpha = 77;
        record.outlineWidth = 33;
        record.backgroundAlpha = 99;
        record.shadowRadius = 12;
        record.shadowAlpha = 55;
        record.shadowOffsetFactor = 7;
        // The record's angle is in radians, and the panel shows it in degrees: π/4 becomes
        // progress 45.
        record.shadowAngle = (float) Math.toRadians(45);
        new ViewModelProvider(editor).get(EditorViewModel.class).events.setValue(record);
        // Idling delivers the posted event to the panel's observer before the pages are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(checked(page(0), R.id.rvColors, 6));
        assertTrue(checked(editor.findViewById(R.id.panelContainer), R.id.rvStyles, 2));
        assertEquals(77, seek(page(0), R.id.sbTextSize).getProgress());
        assertEquals(33, seek(page(1), R.id.sbOutlineSize).getProgress());
        assertEquals(99, seek(page(2), R.id.sbBackgroundOpacity).getProgress());
        View shadowPage = page(3);
        // Expected order: distance from shadowRadius 12, alpha 55, blur from shadowOffsetFactor 7,
        // and angle 45.
        assertArrayEquals(new int[]{12, 55, 7, 45}, new int[]{seek(shadowPage, R.id.sbShadowDistance).getProgress(),
                seek(shadowPage, R.id.sbShadowAlpha).getProgress(), seek(shadowPage, R.id.sbShadowBlur).getProgress(),
                seek(shadowPage, R.id.sbShadowAngle).getProgress()});
    }
}
