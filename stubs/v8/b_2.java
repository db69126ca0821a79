// Stand-in for the reactive library's DisposableHelper: disposables kept in AtomicReferences.
package v8;

import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements s8.b_2 {
    DISPOSED;

    @Override
    public void e() {
    }

    /** Sets the disposable once; a later one is disposed and refused. */
    public static boolean d(AtomicReference field, s8.b_2 d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.e();
        return false;
    }

    /** Disposes what the field holds and marks it disposed. */
    public static boolean a(AtomicReference field) {
        Object current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            ((s8.b_2) current).e();
        }
        return true;
    }

    /** Accepts next only when nothing is set yet; otherwise next is disposed. */
    public static boolean f(s8.b_2 current, s8.b_2 next) {
        if (current != null) {
            next.e();
            return false;
        }
        return true;
    }
}
