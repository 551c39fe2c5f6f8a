/*
 * Stand-in for an unidentified coroutine-library handle (internal name; UiCallback kind 8 calls b()): a
 * disposable handle whose b() runs its action once.
 */
package v6;

public final class h_2 {
    private Runnable action;

    public h_2(Runnable action) {
        this.action = action;
    }

    public synchronized void b() {
        Runnable pending = action;
        action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
