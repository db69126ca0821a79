package d9;

import q8.s;

public final class d_2 extends h9.c_2 implements s {
    public s8.b_2 e;

    public d_2(fa.b_2 subscriber) {
        super(subscriber);
    }

    @Override
    public final void cancel() {
        set(4);
        d = null;
        e.e();
    }

    @Override
    public final void b(s8.b_2 disposable) {
        // The downstream is handed this object only when the check accepts the incoming
        // disposable.
        if (v8.b_2.f(this.e, disposable)) {
            this.e = disposable;

            c.d(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        c.onError(error);
    }

    @Override
    public final void onSuccess(Object value) {
        e(value);
    }
}
