// Stand-in for Firebase's data-collection settings.
package appconfig;

import android.os.Bundle;

public final class AnalyticsConfig {
    public static final class AutoInit {
        public final Bundle store = new Bundle();
    }

    public final AutoInit autoInit = new AutoInit();
    public boolean enabled = true;
}
