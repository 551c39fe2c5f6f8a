package app.models;

/**
 * The style record of one text on the editor canvas. Colour and style fields hold list indexes
 * (-1 = none chosen); the editor publishes the selected record through EditorViewModel.events.
 */
public class PresenterHost {
  public float textSize = 30.0F;
  public int previewIndex;
  public int textColor = -1;
  public int outlineColorIndex = -1;
  public int backgroundColorIndex = -1;
  public int shadowColor = -1;
  public int styleIndex = -1;
  public int fontIndex = -1;
  public float textAlpha = 255.0F;
  public float outlineWidth = 20.0F;
  /**
   * Alpha runs from 0 to 255.
   */
  public int backgroundAlpha = 255;
  public float shadowRadius = 5.0F;
  public int shadowAlpha = 255;
  /**
   * Radians; the default 10 shows as 213 degrees on the slider.
   */
  public float shadowAngle = 10.0F;
  public float shadowOffsetFactor = 1.0F;

  // UiCallback (Kotlin) reads these as properties: the two colour indexes by their short names,
  // and the blur factor and the angle as the shadow sliders' shadowDx and shadowDy: the angle's
  // direction in whole degrees within the slider's 0..360.
  public int getOutlineColor() {
    return outlineColorIndex;
  }

  public int getBackgroundColor() {
    return backgroundColorIndex;
  }

  public float getShadowDx() {
    return shadowOffsetFactor;
  }

  public double getShadowDy() {
    // 10 rad is 572.96 degrees, which rounds to 573 and wraps to 213. -0.5 rad rounds to -29, and
    // the added 360 turns that into 331.
    return (Math.round(Math.toDegrees(shadowAngle)) % 360 + 360) % 360;
  }
}
