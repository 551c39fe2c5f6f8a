/*
 * Builds the preview panel: a size slider from 0 to 100 and one chip for each PREVIEWS entry. Both
 * write into the selected text's PresenterHost record, taken from EditorActivity, and apply the
 * change at once. The panel also observes the activity-scoped EditorViewModel events while its
 * view exists. Without an EditorActivity host, the slider only updates its label and the chips
 * only update currentPreviewIndex.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.telsatia.qalam.activities.editor.EditorActivity;

import app.databinding.PreviewFragmentBinding;
import app.reading.FunctionObserver;
import app.ui.BaseBindingFragment;
import app.ui.callbacks.UiCallback;
import viewmodels.EditorViewModel;

/**
 * Editor panel for the text size and the canvas shape (the previews 1:1, 4:5 and 9:16).
 */
public final class PreviewFragment extends BaseBindingFragment {

    /**
     * Chips are laid out in this order, and the array index is what previewIndex stores and
     * applyPreview receives.
     */
    public static final String[] PREVIEWS = {"1:1", "4:5", "9:16"};
    /**
     * The last chip tapped; it stays 0, which is 1:1, until a chip is tapped.
     */
    public int currentPreviewIndex;
    public EditorActivity editorActivity;

    public PreviewFragment() {
        super(PreviewFragmentBinding::inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EditorActivity) {
            editorActivity = (EditorActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view) {
        PreviewFragmentBinding binding = (PreviewFragmentBinding) getBinding();
        binding.sizeSlider.binding.seekBar.setMax(100);
        binding.sizeSlider.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.sizeSlider.binding.tvValue.setText(String.valueOf(progress));
                // Zero is still shown in the label but never applied, so the text size cannot drop
                // to 0; the record and the view receive the same value.
                if (editorActivity != null && progress > 0) {
                    editorActivity.getTextSettings().textSize = progress;
                    editorActivity.getStrokeHolder().strokeTextView.setTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        for (int i = 0; i < PREVIEWS.length; i++) {
            // A copy of i is made because the lambda needs an effectively final value.
            int index = i;
            TextView chip = new TextView(requireContext());
            chip.setText(PREVIEWS[i]);
            chip.setGravity(Gravity.CENTER);
            // Padding values are raw pixels and are not scaled by screen density.
            chip.setPadding(16, 24, 16, 24);
            chip.setTextColor(Color.GRAY);
            chip.setOnClickListener(v -> {
                currentPreviewIndex = index;
                if (editorActivity != null) {
                    editorActivity.getTextSettings().previewIndex = index;
                    editorActivity.applyPreview(index);
                }
            });
            // Width 0 with a weight of 1 each gives the three chips equal shares of the row's
            // width.
            binding.previewRow.addView(chip, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new ViewModelProvider(requireActivity()).get(EditorViewModel.class).events
                .observe(getViewLifecycleOwner(), new FunctionObserver(new UiCallback(this, 9), 1));
    }
}
