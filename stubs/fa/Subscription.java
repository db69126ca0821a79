// Stand-in for Reactive Streams' Subscription.
package fa;

public interface Subscription {
    void request(long n);

    void cancel();
}
