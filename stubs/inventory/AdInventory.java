/*
 * Stand-in for the ad library's inventory: loaded ads by ad unit id.
 */
package inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AdInventory {
    public static final Map<String, Object> ads = Collections.synchronizedMap(new LinkedHashMap<>());
}
