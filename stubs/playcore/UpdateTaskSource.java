// Stand-in for the Play Store's update service connection. The store is installed when the device has
// com.android.vending; it offers `update` (null: no update, which tests may set); answers come on the main thread.
package playcore;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.AppUpdateInfo;

public final class UpdateTaskSource {
    public static AppUpdateInfo update;

    public static boolean storeInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void execute(Runnable request, TaskCompletionSource source) {
        new Handler(Looper.getMainLooper()).post(request);
    }
}
