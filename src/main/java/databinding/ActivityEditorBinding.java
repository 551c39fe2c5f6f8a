/*
 * View binding for the editor layout: it inflates it once and holds the canvas views, the panel
 * and tool containers and the tool buttons by id, for the editor activity to wire up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import app.ui.callbacks.StrokeHolder;
import com.telsatia.qalam.views.StrokeTextView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Binding of the editor: canvas with background and text, the panel area and the tool buttons. */
public final class ActivityEditorBinding implements ViewBinding {
  public final View rootView;
  public final AppCompatImageView ivBack;
  public final View btnSave;
  public final FrameLayout canvas;
  public final ImageView ivBackground;
  /**
   * The holder is typed as StrokeHolder, so R.id.textHolder must be that view class in the layout,
   * or the assignment throws ClassCastException.
   */
  public final StrokeHolder textHolder;
  /**
   * The preview is a StrokeTextView, the view that draws the outlined text on the canvas.
   */
  public final StrokeTextView previewText;
  public final FrameLayout panelContainer;
  /**
   * The tool buttons are kept as plain View, so the layout may use any view type for them.
   */
  public final View btnStyle;
  public final View btnFont;
  public final View btnSize;
  public final View btnBackground;
  public final View btnLines;
  public final View btnKeyboard;
  public final View btnColors;
  public final View btnNewText;
  public final FrameLayout toolContainer;

  /**
   * Each field is found by id in the inflated root; an id missing from the layout leaves its field
   * null.
   */
  private ActivityEditorBinding(View rootView) {
    this.rootView = rootView;
    this.ivBack = rootView.findViewById(R.id.ivBack);
    this.btnSave = rootView.findViewById(R.id.btnSave);
    this.canvas = rootView.findViewById(R.id.canvas);
    this.ivBackground = rootView.findViewById(R.id.ivBackground);
    this.textHolder = rootView.findViewById(R.id.textHolder);
    this.previewText = rootView.findViewById(R.id.previewText);
    this.panelContainer = rootView.findViewById(R.id.panelContainer);
    this.btnStyle = rootView.findViewById(R.id.btnStyle);
    this.btnFont = rootView.findViewById(R.id.btnFont);
    this.btnSize = rootView.findViewById(R.id.btnSize);
    this.btnBackground = rootView.findViewById(R.id.btnBackground);
    this.btnLines = rootView.findViewById(R.id.btnLines);
    this.btnKeyboard = rootView.findViewById(R.id.btnKeyboard);
    this.btnColors = rootView.findViewById(R.id.btnColors);
    this.btnNewText = rootView.findViewById(R.id.btnNewText);
    this.toolContainer = rootView.findViewById(R.id.toolContainer);
  }

  public static ActivityEditorBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false returns a detached root.
    return new ActivityEditorBinding(inflater.inflate(R.layout.activity_editor, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
