// Stand-in for the Ads SDK's built ad loader: hands each listener a native ad naming its ad unit.
package adclient;

import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.hs;

public final class AdLoaderAdapter {
    public final AdLoaderBuilder builder;

    public AdLoaderAdapter(AdLoaderBuilder builder) {
        this.builder = builder;
    }

    public void load() {
        for (cn listener : builder.listeners) {
            listener.a(new hs(builder.adUnitId));
        }
    }
}
