// Stand-in for the shrunk name helper: the name of a value such as a scheme.
package com.google.android.gms.internal.ads;

public final class xd1 {
    public static String y(Object value) {
        return String.valueOf(value);
    }
}
