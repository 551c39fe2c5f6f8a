/*
 * Routes a click by the kind fixed at construction, to a three-item chooser dialog, a popup shown
 * over the window, or a back press through the dispatcher.
 */
package listeners;

import android.view.Gravity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.telsatia.qalam.R;
import com.telsatia.qalam.activities.keyboard.KeyboardActivity;

import app.keyboard.KeyboardType;
import app.ui.callbacks.UiCallback;

/**
 * Buttons of the keyboard screen. Kind 0: the keyboard chooser (English, Urdu phonetic, Urdu
 * alphabetic); kind 1: the layout popup; kind 2: done, which leaves like the back button.
 */
public final class ActionClickListener implements View.OnClickListener {
  /**
   * Indexed by the dialog's item position, so its order must match the three labels below; which
   * runs from 0 to 2.
   */
  public static final KeyboardType[] CHOICES = {KeyboardType.ENGLISH, KeyboardType.URDU_PHONETIC, KeyboardType.URDU_ALPHABETIC};
  public final KeyboardActivity activity;
  public final int kind;

  public ActionClickListener(KeyboardActivity activity, int kind) {
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        // The callback is built before the dialog shows and receives the chosen KeyboardType when
        // an item is tapped.
        UiCallback choose = new UiCallback(activity, 3);
        new AlertDialog.Builder(activity).setTitle(R.string.choose_keyboard)
            .setItems(new String[]{"English", "اردو فونیٹک", "اردو حروف تہجی"}, (dialog, which) -> choose.invoke(CHOICES[which]))
            .show();
        return;
      case 1:
        // The clicked view only supplies the window; the popup sits at its bottom-left, offset by
        // 25 and 20 pixels.
        activity.getLanguagePopup().showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, 25, 20);
        return;
      default:
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
  }
}
