/*
 * Stand-in for the User Messaging Platform's provider of the app's single ConsentInformation.
 */
package consentinfo;

public final class ConsentInfoProvider {
    public final ConsentCore core;
    private ConsentInfo info;

    ConsentInfoProvider(ConsentCore core) {
        this.core = core;
    }

    public synchronized ConsentInfo get() {
        if (info == null) {
            info = new ConsentInfo(core);
        }
        return info;
    }
}
