// Stand-in for the Ads SDK's loaded native ad: its headline names the ad unit, no icon.
package com.google.android.gms.internal.ads;

import nativead.NativeAdInfo;

public final class LoadedNativeAd extends NativeAdInfo {
    public NativeAdImage icon;

    public LoadedNativeAd(String adUnitId) {
        super("Ad " + adUnitId);
    }
}
