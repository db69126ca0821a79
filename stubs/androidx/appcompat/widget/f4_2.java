// Stand-in for Play Core's update component: `i` provides the AppUpdateManager.
package androidx.appcompat.widget;

import playcore.PlayCoreProvider;
import provider.AppContextProvider;

public final class f4_2 {
    public final PlayCoreProvider i;

    public f4_2(AppContextProvider contextProvider) {
        i = new PlayCoreProvider(contextProvider);
    }
}
