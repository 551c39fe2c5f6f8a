/*
 * Stand-in for the ad library's session timing: when the app session started.
 */
package timing;

public final class AppSession {
    public static long startTimeMillis;
}
