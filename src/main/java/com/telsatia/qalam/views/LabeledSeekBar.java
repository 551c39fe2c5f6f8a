package com.telsatia.qalam.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import databinding.ViewLabeledSeekBarBinding;

/**
 * A seek bar with a label (android:text) on its left and the current value on its right; the
 * owner's seek listener writes the value text.
 */
public class LabeledSeekBar extends LinearLayout {

  public final ViewLabeledSeekBarBinding binding;

  public LabeledSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    binding = ViewLabeledSeekBarBinding.inflate(LayoutInflater.from(context), this);
    // This reads android:text from the XML attributes. The TypedArray is pooled, so it must be
    // recycled after use.
    TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
    binding.tvLabel.setText(a.getText(0));
    a.recycle();
  }
}
