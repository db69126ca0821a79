// Stand-in for the Ads SDK's interstitial: loads at once, show reports shown then dismissed.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequest;
import ads.FullScreenContentCallback;

public final class InterstitialAd {
    public final String adUnitId;
    public FullScreenContentCallback callback;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Reports a loaded ad at once and never a failure, unlike the SDK, which loads over the
     * network asynchronously.
     */
    public static void load(Context context, String adUnitId, AdRequest request, interstitial.InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
