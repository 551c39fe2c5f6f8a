package app.ui.callbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.telsatia.qalam.views.StrokeTextView;

import app.models.PresenterHost;

/**
 * One text item on the editor canvas: the StrokeTextView it shows and the style record of that
 * text.
 */
public class StrokeHolder extends FrameLayout {

  public StrokeTextView strokeTextView;
  /**
   * Starts as a fresh record, so textRecord is never null before anything sets it.
   */
  public PresenterHost textRecord = new PresenterHost();

  public StrokeHolder(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The text view, as EditorClickListener reads it. */
  public StrokeTextView getInputField() {
    return strokeTextView;
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Runs after inflation, when the XML children exist. If there are several StrokeTextView
    // children, the last one wins. If there is none, strokeTextView stays null.
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child instanceof StrokeTextView) {
        strokeTextView = (StrokeTextView) child;
      }
    }
  }
}
