/*
 * Stand-in for Play Core's app-update component (internal): provides the one AppUpdateManager.
 */
package playcore;

import Y3.e_2;
import androidx.core.util.Supplier;
import modules.ContextModule;

public final class ManagerComponent {
    public final ContextModule contextModule;
    private PlayManager manager;
    public final Supplier<PlayManager> managerProvider = this::manager;

    public ManagerComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    private synchronized PlayManager manager() {
        if (manager == null) {
            manager = new e_2(contextModule.context);
        }
        return manager;
    }
}
