/*
 * Inflates the label, seek bar and value text straight into a given parent and finds them there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.telsatia.qalam.R;

/** Inner views of LabeledSeekBar (a merge layout). */
public final class ViewLabeledSeekBarBinding implements ViewBinding {
  public final View rootView;
  public final TextView tvLabel;
  public final SeekBar seekBar;
  public final TextView tvValue;

  private ViewLabeledSeekBarBinding(View rootView) {
    this.rootView = rootView;
    this.tvLabel = rootView.findViewById(R.id.tvLabel);
    this.seekBar = rootView.findViewById(R.id.seekBar);
    this.tvValue = rootView.findViewById(R.id.tvValue);
  }

  /**
   * A merge layout has no root of its own, so it must inflate with attachToRoot true and a
   * non-null parent; the parent then becomes rootView, and the lookups search its children.
   */
  public static ViewLabeledSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.view_labeled_seek_bar, parent, true);
    return new ViewLabeledSeekBarBinding(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
