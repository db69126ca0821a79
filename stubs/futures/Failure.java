// Stand-in for the futures library's failure marker stored as a future's value.
package futures;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
