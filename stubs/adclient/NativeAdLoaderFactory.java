// Stand-in for the Ads SDK's native ad loader factory.
package adclient;

import android.content.Context;
import android.support.v4.media.b_2;

import com.google.android.gms.internal.ads.fq;

public final class NativeAdLoaderFactory {
    public final String adUnitId;

    public NativeAdLoaderFactory(b_2 clientFactory, Context context, String adUnitId, fq options) {
        this.adUnitId = adUnitId;
    }

    public NativeAdLoader create(Context context, boolean flag) {
        return new NativeAdLoader(adUnitId);
    }
}
