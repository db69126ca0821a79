/*
 * Reacts to an interstitial's full-screen events for the screen picked by the type, numbered as in
 * AdLoadCallback: 0 favorites, 1 history, 2 main, anything else splash. On dismissal or a failure
 * to show, it nulls that activity's interstitialAd, so the ad is not shown twice. On display it
 * only logs. The activity is reached by casting the stored load callback back to AdLoadCallback.
 */
package app.ui;

import android.util.Log;

import ads.FullScreenContentCallback;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.HistoryActivity;
import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.SplashActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int type;
    /**
     * Held as the base load-callback type but must be an AdLoadCallback, or every branch throws
     * ClassCastException.
     */
    public final interstitial.InterstitialAdLoadCallback loadCallback;

    public FullScreenAdCallback(interstitial.InterstitialAdLoadCallback loadCallback, int returntype) {
        type = returntype;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        switch (type) {
            case 0:
                // The activity cast must match the type passed in by AdLoadCallback.storeAd.
                FavoriteActivity fav = (FavoriteActivity) ((AdLoadCallback) loadCallback).activity;
                fav.interstitialAd = null;
                break;
            case 1:
                HistoryActivity hac = (HistoryActivity) ((AdLoadCallback) loadCallback).activity;
                hac.interstitialAd = null;
                break;
            case 2:
                MainActivity mav = (MainActivity) ((AdLoadCallback) loadCallback).activity;
                mav.interstitialAd = null;
                break;
            default:
                SplashActivity sav = (SplashActivity) ((AdLoadCallback) loadCallback).activity;
                sav.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        switch (type) {
            // Failure to show clears the field exactly like a dismissal.
            case 0:
                FavoriteActivity fav = (FavoriteActivity) ((AdLoadCallback) loadCallback).activity;
                fav.interstitialAd = null;
                break;
            case 1:
                HistoryActivity hac = (HistoryActivity) ((AdLoadCallback) loadCallback).activity;
                hac.interstitialAd = null;
                break;
            case 2:
                MainActivity mav = (MainActivity) ((AdLoadCallback) loadCallback).activity;
                mav.interstitialAd = null;
                break;
            default:
                SplashActivity sav = (SplashActivity) ((AdLoadCallback) loadCallback).activity;
                sav.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        switch (type) {
            // Every branch logs the same debug message under the tag "TAG".
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
