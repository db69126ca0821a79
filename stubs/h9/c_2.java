// Stand-in for the reactive library's DeferredScalarSubscription: one value, emitted once requested.
package h9;

import java.util.concurrent.atomic.AtomicInteger;

import fa.Subscription;

/** States: 0 no request no value, 1 value waiting, 2 request waiting, 3 emitted, 4 cancelled. */
public class c_2 extends AtomicInteger implements Subscription {
    public final fa.b_2 c;
    public Object d;

    public c_2(fa.b_2 downstream) {
        c = downstream;
    }

    /** Completes with value: emits it now if requested, else keeps it for the request. */
    public final void e(Object value) {
        d = value;
        if (!compareAndSet(0, 1) && compareAndSet(2, 3)) {
            d = null;
            emit(value);
        }
    }

    @Override
    public void request(long n) {
        for (;;) {
            int state = get();
            if (state == 1) {
                if (compareAndSet(1, 3)) {
                    Object value = d;
                    d = null;
                    emit(value);
                }
                return;
            }
            if (state != 0 || compareAndSet(0, 2)) {
                return;
            }
        }
    }

    private void emit(Object value) {
        c.onNext(value);
        if (get() != 4) {
            c.onComplete();
        }
    }

    @Override
    public void cancel() {
        set(4);
        d = null;
    }
}
