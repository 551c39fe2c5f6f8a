package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.telsatia.qalam.activities.keyboard.KeyboardActivity;

import databinding.KeyboardActivityBinding;
import kotlin.jvm.functions.Function0;

/**
 * Back on the keyboard screen: runs onLeave, or onLeaveEditing while a text field has focus, then
 * returns the typed text to the caller as "editedText".
 */
public final class OnBackPressedHandler extends OnBackPressedCallback {
  public final Function0 onLeave;
  public final Function0 onLeaveEditing;
  public final KeyboardActivity activity;

  public OnBackPressedHandler(Function0 onLeave, Function0 onLeaveEditing, KeyboardActivity activity) {
    super(true);
    this.onLeave = onLeave;
    this.onLeaveEditing = onLeaveEditing;
    this.activity = activity;
  }

  @Override
  public void handleOnBackPressed() {
    View focus = activity.getCurrentFocus();
    // onCheckIsTextEditor is true for views that take typed input, such as an EditText.
    if (focus != null && focus.onCheckIsTextEditor()) {
      onLeaveEditing.invoke();
    } else {
      onLeave.invoke();
    }
    // The result is set after either callback, so both paths return the typed text.
    Intent data = new Intent();
    data.putExtra("editedText", String.valueOf(((KeyboardActivityBinding) activity.getBinding()).etAddText.getText()));
    // setResult must come before finish, or the caller does not receive "editedText".
    activity.setResult(Activity.RESULT_OK, data);
    activity.finish();
  }
}
