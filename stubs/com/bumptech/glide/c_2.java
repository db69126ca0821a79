// Stand-in for the reactive library's Exceptions helper (shrunk into this package).
package com.bumptech.glide;

public final class c_2 {
    /** Rethrows errors the program cannot recover from. */
    public static void T(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
