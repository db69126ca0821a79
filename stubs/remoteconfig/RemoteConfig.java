// Stand-in for Firebase Remote Config: fetch() copies the stand-in `server` map, activate() makes it current.
package remoteconfig;


import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class RemoteConfig {
    public static final Map<String, String> server = new HashMap<>();
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    public final Executor executor = Runnable::run;
    public RemoteConfigSettings settings;
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Copies the map synchronously and ignores the settings' minimum fetch interval, unlike
     * Firebase's asynchronous, throttled fetch.
     */
    public synchronized void fetch() {
        fetched = new HashMap<>(server);
    }

    public synchronized void activate() {
        active = fetched;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
