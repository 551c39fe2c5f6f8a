/*
 * Splits a text into whitespace-separated words and merges them into a string set kept in the
 * private "keyboard_words" preferences, optionally storing one meaning per word under its own key.
 * The constructor opens the preferences once, and addNewWord reads the set, extends it and writes
 * it back through one editor.
 */
package com.telsatia.qalam.activities.keyboard;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.iterables.CombinedIterable;
import app.iterables.IterableHelper;
import app.ui.callbacks.UiCallback;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

/**
 * Keeps the words typed on the keyboard screen (private preferences "keyboard_words"), for
 * later suggestions.
 */
public final class KeyboardWordsCollectionHelper {
  public final SharedPreferences words;

  public KeyboardWordsCollectionHelper(Context context) {
    this.words = context.getSharedPreferences("keyboard_words", Context.MODE_PRIVATE);
  }

  /** Adds every word of text; a non-empty meaning is stored with each of them. */
  public void addNewWord(String text, String meaning) {
    // Each range holds inclusive start..end character indices; for "ab  cd" the loop yields 0..1
    // and 4..5, and empty or all-blank text yields no range.
    List<IntRange> ranges = new ArrayList<>();
    int start = -1;
    // Letting i reach text.length() counts the end as a gap, so a word that ends the text is still
    // closed and added.
    for (int i = 0; i <= text.length(); i++) {
      boolean gap = i == text.length() || Character.isWhitespace(text.charAt(i));
      if (!gap && start < 0) {
        start = i;
      } else if (gap && start >= 0) {
        ranges.add(new IntRange(start, i - 1));
        start = -1;
      }
    }
    // The ranges and the text go to IterableHelper.singleOrList, and each element it returns is
    // cast to String and used as a word.
    List found = IterableHelper.singleOrList(new CombinedIterable(CollectionsKt.asSequence(ranges), new UiCallback(text, 4)));
    // The set from getStringSet must not be changed in place, so it is copied first; a word
    // already stored folds into the HashSet as a duplicate.
    Set<String> all = new HashSet<>(words.getStringSet("words", new HashSet<>()));
    SharedPreferences.Editor editor = words.edit();
    for (Object word : found) {
      all.add((String) word);
      if (!meaning.isEmpty()) {
        // A word that is added again gets its stored meaning replaced by the newer one.
        editor.putString("meaning:" + word, meaning);
      }
    }
    editor.putStringSet("words", all).apply();
  }
}
