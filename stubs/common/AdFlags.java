/*
 * Stand-in for Google Mobile Ads' shared feature flags: a flag reads its override, else its
 * default value.
 */
package common;

import android.content.Context;
import com.google.android.gms.internal.ads.r7;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdFlags {
    public static final AdFlags shared = new AdFlags();
    public final Values values = new Values();
    public volatile Context context;

    public static final class Values {
        public final Map<r7, Object> overrides = new ConcurrentHashMap<>();

        public Object read(r7 flag) {
            Object value = overrides.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
