// Stand-in for the in-app messaging display's timer callback.
package timer;

public interface TimerCallback {
    void notifyListener();
}
