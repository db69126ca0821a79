// Stand-in for the reactive library's CompositeException: several errors reported as one.
package t8;

import java.util.Arrays;
import java.util.List;

public final class b_2 extends RuntimeException {
    public final List<Throwable> exceptions;

    public b_2(Throwable... exceptions) {
        super(exceptions.length + " exceptions occurred.");
        this.exceptions = Arrays.asList(exceptions);
    }
}
