package app.ui.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import databinding.StyleItemBinding;

/**
 * Click listener whose kind selects the action: 6 goes back from the screen given as receiver
 * (the header's back button), 8 marks the tapped style row of a StyleItemBinding.
 */
public final class ClickCallback implements View.OnClickListener {
  public final Object receiver;
  public final int kind;

  public ClickCallback(Object receiver, int kind) {
    this.receiver = receiver;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    // What receiver is depends on kind, and a mismatched pair fails the cast. Any other kind
    // ignores the tap.
    switch (kind) {
      case 6:
        ((ComponentActivity) receiver).getOnBackPressedDispatcher().onBackPressed();
        return;
      case 8:
        ((StyleItemBinding) receiver).checkIcon.setVisibility(View.VISIBLE);
        return;
      default:
        return;
    }
  }
}
