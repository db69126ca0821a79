// Stand-in for the reactive library's mapping function.
package functions;

public interface Mapper {
    Object apply(Object value);
}
