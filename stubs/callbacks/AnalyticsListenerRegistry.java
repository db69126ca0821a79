// Stand-in for in-app messaging's analytics events manager: the analytics connector and the handle of its listener.
package callbacks;

public final class AnalyticsListenerRegistry {
    /** Stand-in for Firebase's analytics connector (a service). */
    public interface Connector {
        Object registerListener(String origin, AnalyticsConnectorListener listener);
    }

    public final Connector connector;
    public Object listenerHandle;

    public AnalyticsListenerRegistry(Connector connector) {
        this.connector = connector;
    }
}
