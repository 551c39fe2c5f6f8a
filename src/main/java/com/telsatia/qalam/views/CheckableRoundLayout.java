package com.telsatia.qalam.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that clips its children to a rounded rectangle; cornerRadius applies to every corner and
 * the four corner fields add to it, so a swatch row can round only its outer ends.
 */
public class CheckableRoundLayout extends FrameLayout {

  public float cornerRadius;
  public float topLeftRadius;
  public float topRightRadius;
  public float bottomRightRadius;
  public float bottomLeftRadius;
  private final Path path = new Path();
  private final RectF rect = new RectF();

  public CheckableRoundLayout(Context context) {
    super(context);
  }

  public CheckableRoundLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    // Each corner is the shared radius plus its own: a cornerRadius of 8 with a topLeftRadius of 4
    // rounds the top-left corner by 12.
    float tl = cornerRadius + topLeftRadius, tr = cornerRadius + topRightRadius;
    float br = cornerRadius + bottomRightRadius, bl = cornerRadius + bottomLeftRadius;
    path.reset();
    rect.set(0, 0, getWidth(), getHeight());
    // The radii come as x,y pairs in clockwise order from the top-left, matching Direction.CW.
    path.addRoundRect(rect, new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
    // The save and restore limit the clip to the children. The frame's own background, drawn
    // before dispatchDraw, is not clipped.
    canvas.save();
    canvas.clipPath(path);
    super.dispatchDraw(canvas);
    canvas.restore();
  }
}
