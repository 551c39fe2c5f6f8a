/*
 * Robolectric tests of KeyboardActivity that call its OnKeyboardActionListener.onKey directly with
 * key codes instead of touching keys. The layout shown is identified by comparing the first code
 * of every key with a Keyboard inflated from a layout XML. The tests cover typing and deleting at
 * the cursor, layout switching by special codes, the layout popup, the keyboard choice saved in
 * PreferenceHolder, and the result and word set written when the activity finishes.
 */
package com.telsatia.qalam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.keyboard.KeyboardActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceHolder;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {

    /**
     * All three fields are set by open and used by key, labelled and assertLayout, so open must
     * run first in each test.
     */
    private KeyboardActivity activity;
    private KeyboardView view;
    private EditText field;

    private void open(Intent intent) {
        // A fresh activity is built on each call, so a second open in the same test reads the
        // saved preference again.
        activity = Robolectric.buildActivity(KeyboardActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        view = activity.findViewById(R.id.urduKeyboard);
        field = activity.findViewById(R.id.etAddText);
    }

    /**
     * Each code is sent as a separate onKey call, with the code as the only entry in its codes
     * array.
     */
    private void key(int... codes) {
        for (int code : codes) {
            ((KeyboardView.OnKeyboardActionListener) activity).onKey(code, new int[]{code});
        }
    }

    /** The key codes of a layout, to tell layouts apart. */
    private static String codes(Keyboard keyboard) {
        // For example, two keys with codes 113 and 119 give "113,119,". Layouts with the same code
        // sequence compare as equal.
        StringBuilder out = new StringBuilder();
        for (Keyboard.Key key : keyboard.getKeys()) {
            out.append(key.codes[0]).append(',');
        }
        return out.toString();
    }

    /** The code of the shown key with this label. */
    private int labelled(String label) {
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            // String.valueOf turns a key with no label into the text null.
            if (label.equals(String.valueOf(key.label))) {
                return key.codes[0];
            }
        }
        // Fails the test when the shown layout has no key with this label.
        throw new AssertionError("no key " + label);
    }

    private void assertLayout(int xml) {
        assertEquals(codes(new Keyboard(activity, xml)), codes(view.getKeyboard()));
    }

    @Test
    public void keysInsertAtCursorAndDeleteSelectionOrPreviousCharacter() {
        // typing and delete
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class));
        // Typing appends, leaving the cursor after the fourth character.
        key('a', 'b', 'c', 'd');
        field.setSelection(1);
        // The code is inserted at the cursor, between a and b.
        key(0x0628);
        assertEquals("aبbcd", field.getText().toString());
        // Delete removes the character before the cursor and leaves the cursor at 1.
        key(Keyboard.KEYCODE_DELETE);
        assertEquals("abcd", field.getText().toString());
        assertEquals(1, field.getSelectionStart());
        // With the range 1 to 3 selected, delete removes b and c together.
        field.setSelection(1, 3);
        key(Keyboard.KEYCODE_DELETE);
        assertEquals("ad", field.getText().toString());
        field.setSelection(0);
        // At position 0 there is nothing before the cursor, so the text stays unchanged.
        key(Keyboard.KEYCODE_DELETE);
        assertEquals("ad", field.getText().toString());
    }

    @Test
    public void layoutKeysSwitchAndCapitalsReturnToPhonetic() {
        // onKey layout codes; the saved-less start is the phonetic layout
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class));
        // Without a saved choice, the activity opens on the phonetic layout.
        assertLayout(R.xml.phonetic_layout);
        key(-3);
        assertLayout(R.xml.urdu_run_layout);
        // The Q key on the layout shown by -3 types Q and switches back to the phonetic layout.
        key(labelled("Q"));
        assertEquals("Q", field.getText().toString());
        assertLayout(R.xml.phonetic_layout);
        // After -2, typing A leaves the symbol-change layout showing.
        key(-2, 'A');
        assertLayout(R.xml.changetosymbollayout);
        key(-100);
        assertLayout(R.xml.phonetic_layout);
        key(-7);
        assertLayout(R.xml.urdu_digit_keyboard);
        // Typing a digit on the digit keyboard moves to the Urdu phonetic keyboard.
        key('1');
        assertLayout(R.xml.urdu_phonetic_keyboard);
        key(-9);
        assertLayout(R.xml.urdu_phonetic_extended_keyboard);
        key(-800);
        assertLayout(R.xml.inpage_link);
        key(-900);
        assertLayout(R.xml.inpage_style_bar);
        // Having left the digit and extended keyboards, typing keeps the chosen layout
        key(-10, '1');
        assertLayout(R.xml.inpage_digit);
        key(-8, 0x0628);
        assertLayout(R.xml.urdu_phonetic_keyboard);
    }

    @Test
    public void popupPicksDigitPunctuationAndSymbolLayouts() {
        // the layout popup (key -1 and the function button)
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class));
        // Each pair maps a popup item id to the layout that item must show.
        int[][] rows = {{R.id.digit, R.xml.inpage_digit}, {R.id.punctuation, R.xml.inpage_punctuation}, {R.id.symbol, R.xml.inpage_symbols}};
        for (int[] row : rows) {
            // Code -1 opens a new popup for each row, because the click below closes the popup.
            key(-1);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(row[0]).performClick();
            // Choosing an item dismisses the popup before the layout is checked.
            assertFalse(popup.isShowing());
            assertLayout(row[1]);
        }
        // The function button must open the same popup without any key code.
        activity.findViewById(R.id.fncBtn).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void savedChoiceIsRestoredAndNewChoiceSaved() {
        // UiCallback kind 3 through the popup's keyboard chooser
        PreferenceHolder.sharedPreferences.edit().putString("seletedkeyboard", "URDU_ALPHABETIC").commit();
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class));
        assertLayout(R.xml.urdu_alphabetic_keyboard);
        key(-1);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.urdu).performClick();
        // The urdu item of the popup opens an AlertDialog with a list of keyboards.
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of that list selects the qwerty layout and stores ENGLISH under the preference
        // key.
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertLayout(R.xml.qwerty);
        assertFalse(popup.isShowing());
        assertEquals("ENGLISH", PreferenceHolder.sharedPreferences.getString("seletedkeyboard", null));
        // A new activity must start on the stored choice.
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class));
        assertLayout(R.xml.qwerty);
    }

    @Test
    public void editedTextFillsColourListColoursAndBackSavesWords() {
        // "editedText" in, colour list, back saves the words (CombinedIterable with UiCallback kind 4)
        open(new Intent(RuntimeEnvironment.getApplication(), KeyboardActivity.class).putExtra("editedText", "دل ہی"));
        assertEquals("دل ہی", field.getText().toString());
        RecyclerView colours = activity.findViewById(R.id.rvFontAndColor);
        // Row 2 of the colour list must set the field's text colour to #E53935.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.parseColor("#E53935"), field.getCurrentTextColor());
        // The cursor is moved to the end so the typed text is appended after the given text.
        field.setSelection(field.length());
        key(' ', 't', 'o');
        // The main button finishes the activity with RESULT_OK and returns the edited text.
        activity.findViewById(R.id.mainBtn).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("دل ہی to", shadowOf(activity).getResultIntent().getStringExtra("editedText"));
        Set<String> words = activity.getSharedPreferences("keyboard_words", Context.MODE_PRIVATE).getStringSet("words", null);
        // The saved set must hold exactly the three space-separated words of the final text.
        assertEquals(new HashSet<>(java.util.Arrays.asList("دل", "ہی", "to")), words);
    }
}
