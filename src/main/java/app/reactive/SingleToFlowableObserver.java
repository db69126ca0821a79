/*
 * Bridges a Single to a Reactive Streams subscriber. The single's success value goes to the
 * deferred-scalar subscription through complete, which emits it only after the subscriber has
 * requested. Errors pass straight through. Cancelling also disposes the single's disposable, so
 * onSubscribe must have stored one first.
 */
package app.reactive;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import org.reactivestreams.Subscriber;

public final class SingleToFlowableObserver extends DeferredScalarSubscription implements SingleObserver {
    public Disposable upstream;

    public SingleToFlowableObserver(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public final void cancel() {
        set(4);
        value = null;
        // Needs the disposable stored by onSubscribe; until then upstream is null.
        upstream.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The downstream is handed this object only when the check accepts the incoming
        // disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public final void onSuccess(Object value) {
        // With nothing requested yet, the value is held and emitted on the first request(n).
        complete(value);
    }
}
