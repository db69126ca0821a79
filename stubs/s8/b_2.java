// Stand-in for the reactive library's Disposable.
package s8;

public interface b_2 {
    void e();
}
