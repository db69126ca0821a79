// Stand-in for the reactive library's on-subscribe callback of a created stream.
package reactive;

import emitter.Emitter;

public interface SubscribeHandler {
    void subscribe(Emitter emitter);
}
