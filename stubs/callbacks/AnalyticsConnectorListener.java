// Stand-in for in-app messaging's analytics connector listener ("fiam"): hands each event to the emitter.
package callbacks;

import io.reactivex.FlowableEmitter;

public final class AnalyticsConnectorListener {
    private final FlowableEmitter emitter;

    public AnalyticsConnectorListener(FlowableEmitter emitter) {
        this.emitter = emitter;
    }

    public void onEvent(String name) {
        emitter.onNext(name);
    }
}
