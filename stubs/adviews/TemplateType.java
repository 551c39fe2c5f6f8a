/*
 * Stand-in for the ad library's native template kinds.
 */
package adviews;

public enum TemplateType {
    HOME
}
