// Stand-in for the reactive library's SingleSource.
package q8;

public interface r_2 {
    void b(s observer);
}
