// Stand-in for Firebase Remote Config's settings and their builder.
package remoteconfig;

public final class RemoteConfigSettings {
    public long minimumFetchIntervalSeconds = 43200;

    public RemoteConfigSettings() {
    }

    public RemoteConfigSettings(RemoteConfigSettings builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public void setMinimumFetchInterval() {
        minimumFetchIntervalSeconds = 3600;
    }
}
