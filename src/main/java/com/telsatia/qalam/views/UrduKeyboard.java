package com.telsatia.qalam.views;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/**
 * The on-screen keyboard of the keyboard screen; KeyboardActivity gives it its layouts and
 * handles the keys.
 */
public class UrduKeyboard extends KeyboardView {

  /**
   * This is the only constructor, the one layout inflation uses.
   */
  public UrduKeyboard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
