package com.telsatia.qalam.views;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Heading text filled with a left-to-right gradient from the text colour to the accent amber.
 */
public class GradientTextView extends AppCompatTextView {

  public GradientTextView(Context context) {
    super(context);
  }

  public GradientTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The gradient spans the view's width, so it is rebuilt on each resize; a zero width gets no
    // shader. The start colour is read here, so a later text colour change shows only after the
    // next resize.
    getPaint().setShader(w == 0 ? null
        : new LinearGradient(0, 0, w, 0, getCurrentTextColor(), 0xFFF9A825, Shader.TileMode.CLAMP));
  }
}
