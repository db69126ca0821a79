// Stand-in for Play Core's review service calls: kind 0 connects and runs the next call, kind 2 asks for
// review info, which the stand-in store answers with an empty reply (nothing to show).
package reviewservice;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewTask implements Runnable {
    private final TaskCompletionSource source;
    private final Object next;
    private final int kind;

    public ReviewTask(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((Runnable) next).run();
        } else {
            source.setResult(new Bundle());
        }
    }
}
