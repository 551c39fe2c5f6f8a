/*
 * Stand-in for Play Core's AppUpdateManager interface: the update information for this app.
 */
package playcore;

import Y3.a_2;

public interface PlayManager {
    a_2 getAppUpdateInfo();
}
