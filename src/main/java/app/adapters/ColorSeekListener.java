/*
 * Serves the shadow sliders, one listener for each kind. Each progress change writes the value
 * into the fragment and shows the raw number in that slider's label. It then calls applyShadow,
 * which redraws the shadow from the fragment's current values; only the angle is converted before
 * it is stored.
 */
package app.adapters;

import android.widget.SeekBar;

import databinding.LayoutColorShadowBinding;

/**
 * Seek listener of the shadow page: kind 0 blur, 1 alpha, 2 angle (the slider's degrees are kept
 * as radians), 3 distance; each change is written to the fragment and the shadow is drawn again.
 */
public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextStyleFragment fragment;
    public final LayoutColorShadowBinding binding;
    public final int kind;

    public ColorSeekListener(TextStyleFragment fragment, LayoutColorShadowBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                fragment.setShadowOffsetFactor(progress);
                binding.sbShadowBlur.binding.tvValue.setText(String.valueOf(progress));
                break;
            case 1:
                fragment.setShadowAlpha(progress);
                binding.sbShadowAlpha.binding.tvValue.setText(String.valueOf(progress));
                break;
            case 2:
                // Example: progress 90 is stored as about 1.5708 radians, while the label still
                // shows 90.
                fragment.setShadowAngle((float) Math.toRadians(progress));
                binding.sbShadowAngle.binding.tvValue.setText(String.valueOf(progress));
                break;
            // Any kind other than 0, 1 or 2 drives the distance slider.
            default:
                fragment.setShadowRadius(progress);
                binding.sbShadowDistance.binding.tvValue.setText(String.valueOf(progress));
                break;
        }
        // Runs after every branch, so the redraw sees the value that was just set.
        TextStyleFragment.applyShadow(fragment);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
