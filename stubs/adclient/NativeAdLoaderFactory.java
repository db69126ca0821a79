// Stand-in for the Ads SDK's native ad loader factory.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.NativeAdOptions;

public final class NativeAdLoaderFactory {
    public final String adUnitId;

    /**
     * Keeps only the ad unit id and ignores the client factory, the context and the native ad
     * options, whereas the SDK applies those options to the ads it loads.
     */
    public NativeAdLoaderFactory(AdClientFactory clientFactory, Context context, String adUnitId, NativeAdOptions options) {
        this.adUnitId = adUnitId;
    }

    public NativeAdLoader create(Context context, boolean flag) {
        return new NativeAdLoader(adUnitId);
    }
}
