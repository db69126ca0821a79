package listeners;

import android.util.Log;

import appupdate.AppUpdateInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import jalrono.englishsanskritdictionary.MainActivity;

/**
 * Answers of the Play Store. Update info: a downloaded update (install status 11) offers to
 * install it; otherwise an available one (availability 2) starts the flexible flow (type 0) with
 * request code 123. Review request: success launches the review flow, failure is logged.
 */
public final class ResultListener implements OnSuccessListener, OnCompleteListener {
    public final MainActivity activity;

    public ResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.installStatus == 11) {
            activity.showNewAppDialog();
        } else if (info.updateAvailability == 2) {
            activity.appUpdateManager.startUpdateFlowForResult(info, 0, activity, 123);
        }
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        } else {
            Log.e("ResultListener", "In-app review request failed", task.getException());
        }
    }
}
