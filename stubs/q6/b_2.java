// Stand-in for the reactive library's ObjectHelper.
package q6;

public final class b_2 {
    /** Throws NullPointerException with message when value is null. */
    public static Object h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
