// Stand-in for Reactive Streams' Subscriber.
package fa;

public interface b_2 {
    void d(Subscription subscription);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
