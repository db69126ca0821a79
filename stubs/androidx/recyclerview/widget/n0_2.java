// Stand-in for in-app messaging's analytics listener ("fiam"): hands each event to the emitter.
package androidx.recyclerview.widget;

import emitter.Emitter;

public final class n0_2 {
    private final Emitter emitter;

    public n0_2(Emitter emitter, int kind) {
        this.emitter = emitter;
    }

    public void onEvent(String name) {
        emitter.onNext(name);
    }
}
