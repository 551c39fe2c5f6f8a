/*
 * Stand-in for Play Core's holder of the app-update component (internal).
 */
package playcore;

public final class ManagerComponentHolder {
    public static ManagerComponent component;
}
