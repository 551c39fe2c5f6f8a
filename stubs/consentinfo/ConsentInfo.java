/*
 * Stand-in for the User Messaging Platform's ConsentInformation (internal fields).
 */
package consentinfo;

public final class ConsentInfo {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentCore core;

    ConsentInfo(ConsentCore core) {
        this.core = core;
    }
}
