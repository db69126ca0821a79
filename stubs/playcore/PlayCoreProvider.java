// Stand-in for Play Core's lazy provider of the AppUpdateManager.
package playcore;

import appupdate.AppUpdateManager;
import provider.AppContextProvider;

public final class PlayCoreProvider {
    private final AppContextProvider contextProvider;
    private AppUpdateManager manager;

    public PlayCoreProvider(AppContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(contextProvider.context);
        }
        return manager;
    }
}
