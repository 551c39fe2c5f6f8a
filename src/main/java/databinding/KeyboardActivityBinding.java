/*
 * Inflates the keyboard screen and looks up its keyboard, text field, two buttons and
 * font-and-colour list once, so later code reads fields instead of calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.telsatia.qalam.views.UrduKeyboard;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the keyboard screen. */
public final class KeyboardActivityBinding implements ViewBinding {
  public final View rootView;
  public final UrduKeyboard urduKeyboard;
  public final TextInputEditText etAddText;
  /** The same field, as ItemAdapter reads it. */
  public final TextInputEditText inputText;
  public final View fncBtn;
  public final View mainBtn;
  public final RecyclerView rvFontAndColor;

  /**
   * Each lookup returns null if the id is absent; inputText copies etAddText after it is found, so
   * both names always point at the same view.
   */
  private KeyboardActivityBinding(View rootView) {
    this.rootView = rootView;
    this.urduKeyboard = rootView.findViewById(R.id.urduKeyboard);
    this.etAddText = rootView.findViewById(R.id.etAddText);
    this.inputText = etAddText;
    this.fncBtn = rootView.findViewById(R.id.fncBtn);
    this.mainBtn = rootView.findViewById(R.id.mainBtn);
    this.rvFontAndColor = rootView.findViewById(R.id.rvFontAndColor);
  }

  /**
   * No parent is passed, so the returned root is detached until the caller places it.
   */
  public static KeyboardActivityBinding inflate(LayoutInflater inflater) {
    return new KeyboardActivityBinding(inflater.inflate(R.layout.keyboard_activity, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
