// Stand-in for the Ads SDK's wrapper around the app's native-ad-loaded listener.
package com.google.android.gms.internal.ads;

import nativead.NativeAdInfo;

public final class NativeAdListenerWrapper {
    public final Object listener;

    public NativeAdListenerWrapper(Object listener, int kind) {
        this.listener = listener;
    }

    public void onAdLoaded(NativeAdInfo ad) {
        ((NativeAdInfo.OnNativeAdLoadedListener) listener).onNativeAdLoaded(ad);
    }
}
