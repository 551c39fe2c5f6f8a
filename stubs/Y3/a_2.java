/*
 * Stand-in for Play Core's AppUpdateInfo (internal names): a is the update availability
 * (2 = available), b the install status.
 */
package Y3;

public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The flow to start for these options (here the options themselves), or null when no update is available. */
    public Object a(n_2 options) {
        return a == 2 ? options : null;
    }
}
