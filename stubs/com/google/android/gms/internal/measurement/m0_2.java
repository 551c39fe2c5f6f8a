/*
 * Stand-in for the measurement SDK's internal client (not public, not served here). It keeps what it is given in memory, logs it, and answers from what it holds.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class m0_2 {

    public final String appInstanceId = UUID.randomUUID().toString();
    public final String gmpAppId;
    public final List<Bundle> conditionalProperties = new ArrayList<>();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Long> exposures = new HashMap<>();
    public long eventId;

    public m0_2(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    /** Runs a task on the caller's thread. */
    public void f(Runnable task) {
        Log.d("Measurement", "task " + task.getClass().getSimpleName());
        task.run();
    }

    /** The next event id. */
    public synchronized long b() {
        return ++eventId;
    }

    /** The conditional properties whose name starts with the prefix. */
    public synchronized List<Bundle> d(String origin, String namePrefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties) {
            String name = property.getString("name", "");
            if (namePrefix == null || name.startsWith(namePrefix)) {
                found.add(property);
            }
        }
        return found;
    }

    /** The user properties (name to value) held, those starting with the prefix. */
    public synchronized Map<String, Object> e(String origin, String namePrefix, boolean internal) {
        Map<String, Object> values = new HashMap<>();
        for (Bundle property : d(origin, namePrefix)) {
            values.put(property.getString("name"), property.get("value"));
        }
        return values;
    }

    /** The most user properties one origin may hold. */
    public int a(String origin) {
        return 25;
    }

    /** The latest value of a parameter among the logged events, or null. */
    synchronized String latest(String parameter) {
        for (int i = events.size() - 1; i >= 0; i--) {
            String value = events.get(i).getString(parameter);
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
