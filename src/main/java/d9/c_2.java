package d9;

import java.util.concurrent.atomic.AtomicReference;

import q8.r_2;
import q8.s;

/**
 * Passes success through unchanged. On error, the error is handed to the resume function and the
 * source it returns is subscribed to in place of the failed one.
 */
public final class c_2 extends AtomicReference implements s, s8.b_2 {
    public final s c;
    public final u8.c_2 d;

    public c_2(s actual, u8.c_2 resumeFunction) {
        c = actual;
        d = resumeFunction;
    }

    @Override
    public final void b(s8.b_2 disposable) {
        if (v8.b_2.d(this, disposable)) {
            c.b(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        s observer = c;

        r_2 source;

        try {
            Object next = d.apply(e);
            q6.b_2.h(next, "The nextFunction returned a null SingleSource.");
            source = (r_2) next;
        } catch (Throwable ex) {
            com.bumptech.glide.c_2.T(ex);
            // When the resume function throws, the downstream gets one error built from both the
            // original error and that failure, and no fallback is subscribed.
            observer.onError(new t8.b_2(e, ex));
            return;
        }

        // Continue with the fallback source built from the error.
        source.b(new y8.d_2(this, observer, 0));
    }

    @Override
    public final void e() {
        v8.b_2.a(this);
    }

    @Override
    public final void onSuccess(Object value) {
        c.onSuccess(value);
    }
}
