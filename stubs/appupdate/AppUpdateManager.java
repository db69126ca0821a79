// Stand-in for Play Core's AppUpdateManager: the flexible flow downloads at once; completing installs.
package appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import playcore.UpdateTaskSource;

public final class AppUpdateManager {
    public final Context context;
    public final AppUpdateInfoSource infoSource;
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public AppUpdateManager(Context context) {
        this.context = context;
        infoSource = new AppUpdateInfoSource(context);
    }

    public void registerListener(InstallStateListener listener) {
        listenerRegistry.register(listener);
    }

    // The user accepts and the download ends: the install status becomes DOWNLOADED (11).
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        info.installStatus = 11;
        listenerRegistry.report(11);
        return true;
    }

    // The downloaded update is installed, so the store offers none any more.
    public Task<Void> completeUpdate() {
        UpdateTaskSource.update = null;
        return Tasks.forResult(null);
    }
}
