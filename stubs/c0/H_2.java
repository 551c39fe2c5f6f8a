/*
 * Stand-in for androidx.datastore's SingleProcessDataStore (internal; not on this classpath): the
 * store's state (A), its file (b(), registered in the shared set D under lock E when first used).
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
    private boolean registered;

    public H_2(File file) {
        this.file = file;
    }

    /** The store's file; one store per file may be active at a time. */
    public File b() {
        if (!registered) {
            String path = file.getAbsolutePath();
            synchronized (E) {
                if (D.contains(path)) {
                    throw new IllegalStateException("There are multiple DataStores active for the same file: " + file);
                }
                D.add(path);
            }
            registered = true;
        }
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
