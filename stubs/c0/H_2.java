/*
 * Stand-in for androidx.datastore's SingleProcessDataStore (internal; not on this classpath): the
 * store's state (A), its file (b()) and the shared set of active files (D) with its lock (E).
 */
package c0;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public final class H_2 {
    public static final Object E = new Object();
    public static final Set<String> D = new LinkedHashSet<>();
    public final State A = new State();
    private final File file;

    public H_2(File file) {
        this.file = file;
    }

    /** The store's file. */
    public File b() {
        return file;
    }

    /** The store's current state (a MutableStateFlow in datastore); c sets it. */
    public static final class State {
        public volatile Object value;

        public void c(Object newValue) {
            value = newValue;
        }
    }
}
