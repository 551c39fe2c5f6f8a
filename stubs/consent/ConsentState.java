/*
 * Stand-in for the ad library's consent state: whether consent must be asked for (false unless a
 * test sets it).
 */
package consent;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentState {
    public static final AtomicBoolean consentRequired = new AtomicBoolean(false);
}
