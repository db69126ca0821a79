// Stand-in for the Ads SDK's native ad loader state: ad unit and listeners.
package adclient;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public final class AdLoaderBuilder {
    public String adUnitId;
    public final List<NativeAdListenerWrapper> listeners = new ArrayList<>();
}
