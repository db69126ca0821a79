// Stand-in for the reactive library's ResumeSingleObserver: forwards a fallback single to the downstream.
package y8;

import java.util.concurrent.atomic.AtomicReference;

import q8.s;

public final class d_2 implements s {
    private final AtomicReference parent;
    private final s downstream;

    public d_2(AtomicReference parent, s downstream, int kind) {
        this.parent = parent;
        this.downstream = downstream;
    }

    /** Puts the fallback's disposable in the parent, unless the parent is already disposed. */
    @Override
    public void b(s8.b_2 d) {
        for (;;) {
            Object current = parent.get();
            if (current == v8.b_2.DISPOSED) {
                d.e();
                return;
            }
            if (parent.compareAndSet(current, d)) {
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
