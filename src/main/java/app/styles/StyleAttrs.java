/*
 * Shared static table of thirteen attribute resource IDs, including the platform minHeight
 * attribute.
 */
package app.styles;

public abstract class StyleAttrs {

  public static final int[] attrIds = new int[]{
          16843071, android.R.attr.minHeight, 2130968741, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968913, 2130968914, 2130968916, 2130968917, 2130968919
  };
}
