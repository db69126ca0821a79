// Stand-in for the Ads SDK's built ad loader: hands each listener a native ad naming its ad unit.
package adclient;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.LoadedNativeAd;

public final class AdLoaderAdapter {
    public final AdLoaderBuilder builder;

    public AdLoaderAdapter(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void load() {
        for (NativeAdListenerWrapper listener : builder.listeners) {
            listener.onAdLoaded(new LoadedNativeAd(builder.adUnitId));
        }
    }
}
