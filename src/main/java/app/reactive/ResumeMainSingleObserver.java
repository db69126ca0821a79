/*
 * Replaces an error from a Single with a fallback source built from that error, and passes a
 * success straight downstream. onSubscribe stores the upstream Disposable in this AtomicReference
 * and gives itself to downstream, so dispose and isDisposed act on that slot. On error,
 * nextFunction turns the Throwable into a SingleSource, which is subscribed with a
 * ResumeSingleObserver that gets this object and the same downstream.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

public final class ResumeMainSingleObserver extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final Function nextFunction;

    public ResumeMainSingleObserver(SingleObserver actual, Function resumeFunction) {
        downstream = actual;
        nextFunction = resumeFunction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable, so a repeated onSubscribe never reaches
        // downstream a second time.
        if (DisposableHelper.setOnce(this, disposable)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        SingleObserver observer = downstream;

        SingleSource source;

        try {
            Object next = nextFunction.apply(e);
            ObjectHelper.requireNonNull(next, "The nextFunction returned a null SingleSource.");
            source = (SingleSource) next;
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other mapping failure, including a null result, goes
            // downstream in a CompositeException together with the original error.
            Exceptions.throwIfFatal(ex);
            observer.onError(new CompositeException(e, ex));
            return;
        }

        // Continue with the fallback source built from the error.
        source.subscribe(new ResumeSingleObserver(this, observer));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }
}
