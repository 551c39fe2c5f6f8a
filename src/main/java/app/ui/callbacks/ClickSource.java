package app.ui.callbacks;

/**
 * Marks objects that carry a fragment together with the style record a click works on.
 */
public interface ClickSource {
}
