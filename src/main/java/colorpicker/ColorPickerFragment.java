/*
 * Shows StyleRegistry.colors in a six-column grid through ItemAdapter kind 4. The tapped swatch's
 * index is kept in selectedColor, and its colour reaches the editor canvas through applyColor.
 */
package colorpicker;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telsatia.qalam.activities.editor.EditorActivity;

import app.adapters.ItemAdapter;
import app.ui.BaseBindingFragment;
import databinding.FragmentListBinding;
import styles.StyleRegistry;

/**
 * Editor panel with a grid of colours; the chosen one fills the canvas behind the text.
 */
public final class ColorPickerFragment extends BaseBindingFragment {

  /**
   * -1 matches no grid position, so no swatch starts out marked.
   */
  public int selectedColor = -1;

  public ColorPickerFragment() {
    super(FragmentListBinding::inflate);
  }

  @Override
  public void onViewCreated(View view) {
    RecyclerView grid = ((FragmentListBinding) getBinding()).rvItems;
    grid.setLayoutManager(new GridLayoutManager(requireContext(), 6));
    grid.setAdapter(new ItemAdapter(this, StyleRegistry.colors, 4));
  }

  public void applyColor(int color) {
    // Outside an EditorActivity, or when detached so that getActivity is null, the colour is
    // dropped.
    if (getActivity() instanceof EditorActivity) {
      ((EditorActivity) getActivity()).setCanvasColor(color);
    }
  }
}
