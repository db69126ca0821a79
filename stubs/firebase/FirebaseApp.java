// Stand-in for Firebase's app object: one default app whose components hold the analytics config.
package firebase;

import java.util.HashMap;
import java.util.Map;

import appconfig.AnalyticsConfig;

public final class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    public final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp() {
        components.put(AnalyticsConfig.class, new AnalyticsConfig());
    }

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public void checkNotDeleted() {
    }
}
