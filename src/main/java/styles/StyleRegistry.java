package styles;

import java.util.Arrays;
import java.util.List;

/**
 * The colour strings offered on every colour page of the text-style panel.
 */
public final class StyleRegistry {
  /**
   * Arrays.asList gives a fixed-size list: add or remove throws, but set still works.
   */
  public static final List<String> colors = Arrays.asList("#FFFFFF", "#000000", "#9E9E9E",
      "#E53935", "#D81B60", "#8E24AA", "#3949AB", "#1E88E5", "#00ACC1", "#00897B", "#43A047",
      "#C0CA33", "#FDD835", "#FB8C00", "#F4511E", "#6D4C41");

  private StyleRegistry() {
  }
}
