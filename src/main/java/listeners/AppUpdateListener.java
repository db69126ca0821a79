package listeners;

import appupdate.InstallStateListener;

import jalrono.englishsanskritdictionary.MainActivity;

/**
 * Install-state listener of the main screen: once the update is downloaded (status 11) it offers
 * to install it.
 */
public final class AppUpdateListener implements InstallStateListener {
    public final MainActivity activity;

    public AppUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        if (installStatus == 11) {
            activity.showNewAppDialog();
        }
    }
}
