// Stand-in for the Ads SDK's ad size (a plain value).
package ads;

import android.content.Context;

public final class AdSize {
    public final int widthDp;

    public AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
