// Stand-in for Play Core's provider of the application context.
package provider;

import android.content.Context;

public final class AppContextProvider {
    public final Context context;

    public AppContextProvider(Context context) {
        this.context = context;
    }
}
