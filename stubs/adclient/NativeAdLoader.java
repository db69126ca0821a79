// Stand-in for the Ads SDK's native ad loader builder.
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;

public final class NativeAdLoader {
    public final AdLoaderBuilder builder = new AdLoaderBuilder();

    public NativeAdLoader(String adUnitId) {
        builder.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerWrapper listener) throws RemoteException {
        builder.listeners.add(listener);
    }

    /**
     * The adapter shares this builder, so listeners added after build still get ads. Its load
     * answers every listener at once without any ad request, unlike the SDK, which loads ads over
     * the network.
     */
    public AdLoaderAdapter build() throws RemoteException {
        return new AdLoaderAdapter(builder);
    }
}
