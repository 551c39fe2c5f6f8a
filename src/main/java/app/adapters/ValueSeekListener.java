/*
 * Serves the labelled style sliders, one listener for each kind. Each change first shows the
 * number in the label. Then, if the fragment has an EditorActivity, it stores the value in the
 * selected text's PresenterHost and applies it to the StrokeTextView; without an editor only the
 * label changes.
 */
package app.adapters;

import android.graphics.drawable.Drawable;
import android.widget.SeekBar;

import androidx.core.graphics.ColorUtils;

import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.views.StrokeTextView;

import app.models.PresenterHost;
import databinding.ViewLabeledSeekBarBinding;

/**
 * Seek listener of the text-style pages: kind 0 text alpha, 1 outline width, 2 background
 * opacity; it shows the value and applies it to the selected text and its record.
 */
public final class ValueSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ViewLabeledSeekBarBinding binding;
    public final TextStyleFragment fragment;
    public final int kind;

    public ValueSeekListener(ViewLabeledSeekBarBinding binding, TextStyleFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.tvValue.setText(String.valueOf(progress));
        EditorActivity editor = fragment.editorActivity;
        if (editor == null) {
            return;
        }
        PresenterHost record = editor.getTextSettings();
        StrokeTextView text = editor.getStrokeHolder().strokeTextView;
        switch (kind) {
            case 0:
                record.textAlpha = progress;
                // setAlphaComponent keeps the RGB of the current colour and replaces only its
                // alpha, and it accepts only 0 to 255; for example, progress 128 on opaque white
                // gives 0x80FFFFFF.
                text.setTextColor(ColorUtils.setAlphaComponent(text.getCurrentTextColor(), progress));
                return;
            case 1:
                record.outlineWidth = progress;
                // The record and the view receive the same width.
                text.setStrokeWidth(progress);
                return;
            default:
                record.backgroundAlpha = progress;
                // Without a background drawable only the record changes; Drawable.setAlpha also
                // expects 0 to 255.
                Drawable background = text.getBackground();
                if (background != null) {
                    background.setAlpha(progress);
                }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
