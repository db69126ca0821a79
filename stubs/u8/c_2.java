// Stand-in for the reactive library's Function.
package u8;

public interface c_2 {
    Object apply(Object value) throws Exception;
}
