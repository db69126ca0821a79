// Stand-in for the reactive library's SingleObserver.
package q8;

public interface s {
    void b(s8.b_2 disposable);

    void onSuccess(Object value);

    void onError(Throwable error);
}
