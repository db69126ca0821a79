// Stand-in for Play Core's update-info request: the store answers its offered update, or "no update" (1).
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import playcore.UpdateTaskSource;

public final class UpdateCallback implements Runnable {
    private final TaskCompletionSource source;

    public UpdateCallback(AppUpdateInfoSource infoSource, TaskCompletionSource source, String packageName, TaskCompletionSource errors) {
        this.source = source;
    }

    @Override
    public void run() {
        AppUpdateInfo update = UpdateTaskSource.update;
        source.setResult(update != null ? update : new AppUpdateInfo(1, 0));
    }
}
