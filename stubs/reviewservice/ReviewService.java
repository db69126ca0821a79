// Stand-in for the Play Store's review service connection; its work runs on the main thread.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.PlayLogger;

public final class ReviewService {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingTasks = new HashSet<>();
    public final AtomicInteger bindCount = new AtomicInteger();
    public final PlayLogger logger = new PlayLogger("ReviewService");

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
