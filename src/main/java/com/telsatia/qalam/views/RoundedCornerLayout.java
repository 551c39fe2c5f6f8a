/*
 * Draws a rounded rectangle of the fill colour behind its children, with a 12dp corner radius by
 * default.
 */
package com.telsatia.qalam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that paints a rounded rectangle of fillColor behind its children (the font-row selection).
 */
public class RoundedCornerLayout extends FrameLayout {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  public float radius;

  public RoundedCornerLayout(Context context) {
    this(context, null);
  }

  public RoundedCornerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The 12dp default becomes pixels through the screen density, e.g. 12 × 2.0 = 24px.
    radius = 12 * context.getResources().getDisplayMetrics().density;
    // Colour 0 is fully transparent, so nothing shows until setFillColor is called.
    paint.setColor(0);
    // A FrameLayout skips onDraw unless this flag is cleared.
    setWillNotDraw(false);
  }

  public void setFillColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    rect.set(0, 0, getWidth(), getHeight());
    canvas.drawRoundRect(rect, radius, radius, paint);
    // The rectangle is drawn before super.onDraw, so the view's own drawing and its children
    // appear on top of it.
    super.onDraw(canvas);
  }
}
