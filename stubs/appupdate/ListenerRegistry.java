// Stand-in for Play Core's install-state listener registry.
package appupdate;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<InstallStateListener> listeners = new LinkedHashSet<>();

    public synchronized void register(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        listeners.remove(listener);
    }

    public void report(int installStatus) {
        for (InstallStateListener listener : new LinkedHashSet<>(listeners)) {
            listener.onStateUpdate(installStatus);
        }
    }
}
