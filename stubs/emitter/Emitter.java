// Stand-in for the reactive library's emitter: receives each event of a created stream.
package emitter;

public interface Emitter {
    void onNext(Object value);
}
