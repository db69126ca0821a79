// Stand-in for Play Core's update-info client: connects to the store only when it is installed.
package appupdate;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import errors.ReviewException;
import logging.PlayLogger;
import playcore.UpdateTaskSource;

public final class AppUpdateInfoSource {
    public static final PlayLogger logger = new PlayLogger("AppUpdateService");
    public final UpdateTaskSource taskSource;

    public AppUpdateInfoSource(Context context) {
        taskSource = UpdateTaskSource.storeInstalled(context) ? new UpdateTaskSource() : null;
    }

    // -9 is the API-not-available error.
    public static Task unavailableTask() {
        return Tasks.forException(new ReviewException(-9, 1));
    }
}
