// Stand-in for the Ads SDK's interstitial: loads at once, show reports shown then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import g8.c0_2;

public final class InterstitialAd {
    public final String adUnitId;
    public c0_2 callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, r3.a_2 loadCallback) {
        loadCallback.o(new InterstitialAd(adUnitId));
    }

    public void b(c0_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.F();
            callback.D();
        }
    }
}
