// Stand-in for in-app messaging's analytics events manager: the analytics connector and the handle of its listener.
package callbacks;

import androidx.recyclerview.widget.n0_2;

public final class AnalyticsListenerRegistry {
    /** Stand-in for Firebase's analytics connector (a service). */
    public interface Connector {
        Object registerListener(String origin, n0_2 listener);
    }

    public final Connector connector;
    public Object listenerHandle;

    public AnalyticsListenerRegistry(Connector connector) {
        this.connector = connector;
    }
}
