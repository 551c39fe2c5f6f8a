/*
 * Stand-in for androidx.datastore's SingleProcessDataStore (internal; not on this classpath): the
 * store's state flow, its file and the shared set of active files with its lock.
 */
package androidx.datastore.core;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public final MutableStateFlow<Object> downstreamFlow = StateFlowKt.MutableStateFlow(null);
    private final File file;

    public SingleProcessDataStore(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
