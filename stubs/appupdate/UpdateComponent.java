// Stand-in for Play Core's update component: `updateManagerProvider` provides the AppUpdateManager.
package appupdate;

import playcore.PlayCoreProvider;
import provider.AppContextProvider;

public final class UpdateComponent {
    public final PlayCoreProvider updateManagerProvider;

    public UpdateComponent(AppContextProvider contextProvider) {
        updateManagerProvider = new PlayCoreProvider(contextProvider);
    }
}
