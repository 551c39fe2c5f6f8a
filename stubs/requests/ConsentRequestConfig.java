/*
 * Stand-in for the User Messaging Platform's ConsentRequestParameters (internal form).
 */
package requests;

public final class ConsentRequestConfig {
    public final int kind;

    public ConsentRequestConfig(int kind) {
        this.kind = kind;
    }
}
