// Stand-in for Glide's thread checks.
package util;

import android.os.Looper;

public final class GlideInit {
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
