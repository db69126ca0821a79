// Stand-in for Firebase Remote Config's settings task: applies the settings to the config.
package configsetup;

import remoteconfig.RemoteConfigSettings;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;

public final class RemoteConfigInit implements Callable<Void> {
    public final RemoteConfig config;
    public final RemoteConfigSettings settings;

    public RemoteConfigInit(RemoteConfig config, int kind, RemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.settings = settings;
        return null;
    }
}
