// Stand-in for the Ads SDK's ad size (a plain value).
package p3;

import android.content.Context;

public final class g_2 {
    public final int widthDp;

    public g_2(int widthDp) {
        this.widthDp = widthDp;
    }

    public static g_2 a(Context context, int widthDp) {
        return new g_2(widthDp);
    }
}
