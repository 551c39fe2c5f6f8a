/*
 * Stand-in for the ad library's inventory: loaded ads by ad unit id.
 */
package inventory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdInventory {
    public static final Map<String, Object> ads = new ConcurrentHashMap<>();
}
