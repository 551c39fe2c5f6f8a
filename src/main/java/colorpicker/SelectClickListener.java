/*
 * Each tap parses the swatch's colour string, stores the tapped position as the selection and
 * applies the colour. Kind 0 marks the swatch in ColorPickerFragment and colours the canvas. Other
 * kinds write the index into the fragment and the selected text's style record, then style the
 * StrokeTextView according to the current layoutSlider tab. Both paths refresh their adapter so
 * the marked swatch redraws.
 */
package colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.telsatia.qalam.activities.editor.EditorActivity;
import com.telsatia.qalam.views.StrokeTextView;

import app.adapters.ItemAdapter;
import app.adapters.StyleAdapter;
import app.adapters.TextStyleFragment;
import app.models.PresenterHost;

/**
 * Tap on a colour swatch. Kind 0: the colour grid of ColorPickerFragment (canvas colour); other
 * kinds: a colour page of TextStyleFragment, where the page shown decides whether the text, its
 * outline, its background or its shadow takes the colour.
 */
public final class SelectClickListener implements View.OnClickListener {
  public final Object fragment;
  public final int position;
  public final Object adapter;
  public final String color;
  public final int kind;

  public SelectClickListener(Object fragment, int position, Object adapter, String color, int kind) {
    this.fragment = fragment;
    this.position = position;
    this.adapter = adapter;
    this.color = color;
    this.kind = kind;
  }

  @Override
  public void onClick(View view) {
    // Color.parseColor throws IllegalArgumentException on a string it cannot read, before any
    // state changes.
    int value = Color.parseColor(color);
    switch (kind) {
      case 0: {
        ColorPickerFragment picker = (ColorPickerFragment) fragment;
        picker.selectedColor = position;
        ((ItemAdapter) adapter).notifyDataSetChanged();
        picker.applyColor(value);
        return;
      }
      default: {
        TextStyleFragment style = (TextStyleFragment) fragment;
        EditorActivity editor = style.editorActivity;
        // Without an editor, the record write goes to a throwaway record and no view is styled.
        // The fragment's selection still changes.
        PresenterHost record = editor != null ? editor.getTextSettings() : new PresenterHost();
        StrokeTextView text = editor != null ? editor.getStrokeHolder().strokeTextView : null;
        switch (style.layoutSlider.getCurrentTabIndex()) {
          case 0:
            style.selectedTextColor = position;
            record.textColor = position;
            if (text != null) {
              // The text keeps the record's textAlpha, so picking a colour does not reset its
              // transparency; alpha 128 with #FF0000 gives 0x80FF0000.
              text.setTextColor(ColorUtils.setAlphaComponent(value, (int) record.textAlpha));
            }
            break;
          case 1:
            style.selectedOutlineColor = position;
            record.outlineColorIndex = position;
            if (text != null) {
              text.setStrokeColor(value);
            }
            break;
          case 2:
            style.selectedBackgroundColor = position;
            record.backgroundColorIndex = position;
            if (text != null) {
              GradientDrawable box = new GradientDrawable();
              // Each tap builds a new rounded box, filled with the colour at the record's
              // backgroundAlpha.
              box.setCornerRadius(16.0F);
              box.setColor(ColorUtils.setAlphaComponent(value, record.backgroundAlpha));
              text.setBackground(box);
            }
            break;
          default:
            style.selectedShadowColor = position;
            record.shadowColor = position;
            if (text != null) {
              // The radius is kept at 1 or more, because a shadow layer of radius 0 is removed.
              // Both offsets are 0 here.
              text.setShadowLayer(Math.max(style.getShadowOffsetFactor(), 1.0F), 0.0F, 0.0F, value);
              TextStyleFragment.applyShadow(style);
            }
            break;
        }
        ((StyleAdapter) adapter).notifyDataSetChanged();
      }
    }
  }
}
