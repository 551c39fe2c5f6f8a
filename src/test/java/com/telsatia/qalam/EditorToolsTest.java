/*
 * Robolectric tests of the editor's tool panels for font, size and colours, opened through
 * EditorTest.openEditor and cleaned with EditorTest.resetStatics. Each test opens one panel, reads
 * rows of its RecyclerView after idling the looper, and checks both directions: a row click must
 * change the preview, and a PresenterHost pushed into the EditorViewModel's events must move the
 * panel's selection. Selection in the font list is checked by drawing a row and reading a pixel.
 */
package com.telsatia.qalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.editor.EditorActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.models.PresenterHost;
import viewmodels.EditorViewModel;

/**
 * NATIVE graphics is needed because fill reads real pixels from a drawn bitmap.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {

    @After
    public void reset() {
        EditorTest.resetStatics();
    }

    private EditorActivity editor;

    /** Opens the editor and one of its tool panels (font, size, colours). */
    private View open(int button) {
        // The editor field must be set here before fill's callers and the tests use editor.
        editor = EditorTest.openEditor();
        editor.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tool container and the text panel are checked to be mutually exclusive once a tool
        // button is clicked.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.toolContainer).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.panelContainer).getVisibility());
        return editor.findViewById(R.id.toolContainer);
    }

    private static View row(View tool, int list, int position) {
        RecyclerView rv = tool.findViewById(list);
        // Idling lets the adapter lay out its rows; otherwise findViewHolderForAdapterPosition
        // returns null and itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour painted behind a font row's name. */
    private static int fill(View row) {
        View layout = row.findViewById(R.id.selectionLayout);
        // createBitmap throws if the layout has zero width or height, so the row must already be
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // The pixel is taken at the horizontal middle, one pixel below the top edge. An alpha of 0
        // there means nothing is painted behind the name.
        return bitmap.getPixel(layout.getWidth() / 2, 1);
    }

    private static Typeface face(View row) {
        return ((TextView) row.findViewById(R.id.fontText)).getTypeface();
    }

    @Test
    public void fontListShowsFontsMarksAndAppliesTheChoice() {
        // TextFontsFragment rows and ItemAdapter kind 0; UiCallback kind 11
        View tool = open(R.id.btnFont);
        // The font list is expected to hold exactly two entries.
        assertEquals(2, ((RecyclerView) tool.findViewById(R.id.rvFonts)).getAdapter().getItemCount());
        assertTrue(face(row(tool, R.id.rvFonts, 0)).isBold());
        assertFalse(face(row(tool, R.id.rvFonts, 1)).isBold());
        assertTrue(face(row(tool, R.id.rvFonts, 1)).isItalic());
        // Before any choice, row 0 has a fully transparent fill.
        assertEquals(0, Color.alpha(fill(row(tool, R.id.rvFonts, 0))));
        row(tool, R.id.rvFonts, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, the row's fill must match #FFC107 exactly, alpha included.
        assertEquals(Color.parseColor("#FFC107"), fill(row(tool, R.id.rvFonts, 0)));
        TextView text = editor.findViewById(R.id.previewText);
        // Choosing row 0 must make the preview text both bold and italic.
        assertTrue(text.getTypeface().isBold() && text.getTypeface().isItalic());
        PresenterHost record = new PresenterHost();
        // A record naming index 1 must move the mark from row 0 to row 1, which shows the list
        // follows the view model.
        record.fontIndex = 1;
        new ViewModelProvider(editor).get(EditorViewModel.class).events.setValue(record);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, Color.alpha(fill(row(tool, R.id.rvFonts, 0))));
        assertEquals(Color.parseColor("#FFC107"), fill(row(tool, R.id.rvFonts, 1)));
    }

    @Test
    public void sizeSliderSetsTextSizeAndFollowsTheViewModel() {
        // PreviewFragment slider and shape chips; UiCallback kind 9
        View tool = open(R.id.btnSize);
        SeekBar slider = tool.findViewById(R.id.sizeSlider).findViewById(R.id.seekBar);
        TextView text = editor.findViewById(R.id.previewText);
        // setProgress reaches the slider's listener even though no user touched the slider.
        slider.setProgress(40);
        // The expected pixel size converts 40 sp with the editor's display metrics; 0.01 allows
        // for float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40, editor.getResources().getDisplayMetrics()), text.getTextSize(), 0.01);
        PresenterHost record = new PresenterHost();
        record.textSize = 55;
        new ViewModelProvider(editor).get(EditorViewModel.class).events.setValue(record);
        // A record with textSize 55 must move the slider to 55.
        assertEquals(55, slider.getProgress());
        View canvas = editor.findViewById(R.id.canvas);
        // A positive width is required, or the ratio check below would pass trivially with 0.
        assertTrue(canvas.getWidth() > 0);
        ((ViewGroup) tool.findViewById(R.id.previewRow)).getChildAt(2).performClick();
        // The height is the width times 16/9, truncated; for example, a width of 360 gives 640.
        assertEquals((int) (canvas.getWidth() * 16f / 9f), canvas.getLayoutParams().height);
    }

    @Test
    public void colourGridMarksTheSelectedColourAndFillsTheCanvas() {
        // ColorPickerFragment, ItemAdapter kind 4
        View tool = open(R.id.btnColors);
        // Row 3's check mark starts hidden.
        assertEquals(View.GONE, row(tool, R.id.rvItems, 3).findViewById(R.id.checkIcon).getVisibility());
        row(tool, R.id.rvItems, 3).findViewById(R.id.colorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(tool, R.id.rvItems, 3).findViewById(R.id.checkIcon).getVisibility());
        // The canvas background must become a ColorDrawable with exactly this colour.
        assertEquals(Color.parseColor("#E53935"), ((ColorDrawable) editor.findViewById(R.id.canvas).getBackground()).getColor());
        row(tool, R.id.rvItems, 5).findViewById(R.id.colorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting row 5 clears row 3's mark, so only one colour is marked at a time.
        assertEquals(View.GONE, row(tool, R.id.rvItems, 3).findViewById(R.id.checkIcon).getVisibility());
        assertEquals(View.VISIBLE, row(tool, R.id.rvItems, 5).findViewById(R.id.checkIcon).getVisibility());
    }
}
