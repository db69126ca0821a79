/*
 * Tests the two reactive adapters. ResumeMainSingleObserver passes a success through, resumes from
 * the fallback on error, and reports a CompositeException when the resume function throws.
 * SingleToFlowableObserver holds the value until a request and disposes the upstream on cancel.
 */
package app.reactive;

import static org.junit.Assert.*;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;
import java.util.Arrays;
import org.junit.Test;

public class SingleAdaptersTest {
    private final Exception boom = new Exception("boom");
    private final Single failing = Single.error(boom);

    @Test
    public void successPassesAndErrorSubscribesFallback() {
        TestObserver passed = new TestObserver(), resumed = new TestObserver();
        // The resume function is never applied when the source succeeds, so returning null here is
        // harmless.
        Single.just(1).subscribe(new ResumeMainSingleObserver(passed, e -> null));
        // Only the exact boom instance maps to "fallback", so the result also proves the original
        // error reached the function.
        failing.subscribe(new ResumeMainSingleObserver(resumed, e -> Single.just(e == boom ? "fallback" : e)));
        passed.assertResult(1);
        resumed.assertResult("fallback");
    }

    @Test
    public void throwingResumeReportsBothErrors() {
        Exception second = new IllegalStateException("resume");
        TestObserver observer = new TestObserver();
        failing.subscribe(new ResumeMainSingleObserver(observer, e -> { throw second; }));
        // The composite lists the original error first and the resume failure second.
        assertEquals(Arrays.asList(boom, second), ((CompositeException) observer.errors().get(0)).getExceptions());
    }

    @Test
    public void singleValueWaitsForRequestAndCancelDisposesUpstream() {
        // The subscriber starts with 0 requested, so the value must wait for request(1).
        TestSubscriber subscriber = new TestSubscriber(0);
        SingleToFlowableObserver d = new SingleToFlowableObserver(subscriber);
        Disposable upstream = Disposables.empty();
        d.onSubscribe(upstream);
        d.onSuccess(7);
        subscriber.assertEmpty();
        subscriber.request(1);
        subscriber.assertResult(7);
        subscriber.cancel();
        assertTrue(upstream.isDisposed());
    }
}
