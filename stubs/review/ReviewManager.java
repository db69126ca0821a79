// Stand-in for Play Core's ReviewManager (kind 0: wraps the client; launching the flow shows nothing) and
// its request-finished listener (kind 27: drops the call from the service's pending list).
package review;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import playreview.PlayReviewManager;
import reviewservice.ReviewService;

public final class ReviewManager implements OnCompleteListener {
    public final Object delegate;
    private final ReviewService service;
    private final TaskCompletionSource source;

    public ReviewManager(PlayReviewManager delegate) {
        this.delegate = delegate;
        service = null;
        source = null;
    }

    public ReviewManager(ReviewService service, int kind, TaskCompletionSource source) {
        delegate = null;
        this.service = service;
        this.source = source;
    }

    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        PlayReviewManager.logger.log("launchReviewFlow (%s)", activity.getPackageName());
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
        synchronized (service.lock) {
            service.pendingTasks.remove(source);
            service.bindCount.decrementAndGet();
        }
    }
}
