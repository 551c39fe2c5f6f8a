/*
 * Draws the text layout once with a stroked paint in strokeColor, then lets the normal TextView
 * draw fill the glyphs over it. The shared TextPaint is switched to stroke and back within the
 * same onDraw.
 */
package com.telsatia.qalam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws an outline of strokeColor around its glyphs before the normal fill; a
 * transparent stroke colour or a zero width draws no outline.
 */
public class StrokeTextView extends AppCompatTextView {

  public int strokeColor = Color.TRANSPARENT;
  public float strokeWidth = 6.0F;

  public StrokeTextView(Context context) {
    super(context);
  }

  public StrokeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStrokeColor(int color) {
    this.strokeColor = color;
    invalidate();
  }

  public void setStrokeWidth(float width) {
    this.strokeWidth = width;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Layout layout = getLayout();
    // With no layout yet, zero or negative width, or a colour with zero alpha, only the normal
    // text is drawn.
    if (layout != null && strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
      TextPaint paint = getPaint();
      // The fill colour is kept so the shared paint can be restored before super.onDraw uses it.
      int fill = paint.getColor();
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeJoin(Paint.Join.ROUND);
      paint.setStrokeWidth(strokeWidth);
      paint.setColor(strokeColor);
      canvas.save();
      // This moves the canvas to where TextView places its layout, so the outline lines up with
      // the filled glyphs.
      canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
      layout.draw(canvas);
      canvas.restore();
      // Going back to FILL and the saved colour makes super.onDraw paint the normal glyphs over
      // the outline.
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(fill);
    }
    super.onDraw(canvas);
  }
}
