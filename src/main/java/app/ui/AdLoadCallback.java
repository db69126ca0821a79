/*
 * Receives interstitial load results and stores the ad in the field of whichever screen the type
 * selects: 0 favorites, 1 history, 2 main, anything else splash. On success it also attaches a
 * FullScreenAdCallback carrying the same code, which clears that field once the ad is dismissed or
 * fails to show. On failure the field is set to null. The type must match the real class of the
 * activity, or the casts throw ClassCastException.
 */
package app.ui;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.HistoryActivity;
import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.SplashActivity;

public final class AdLoadCallback extends interstitial.InterstitialAdLoadCallback {
    /**
     * Screen selector shared with FullScreenAdCallback; the default branch covers the splash
     * screen.
     */
    public final int type;
    public final appcompat.AppCompatActivity activity;

    public AdLoadCallback(appcompat.AppCompatActivity activity, int returntype) {
        type = returntype;
        this.activity = activity;
    }

    /**
     * Stores the ad on the matching activity, then registers its full-screen callback, passing
     * this object so that callback can reach the activity later.
     */
    public final void storeAd(interstitial.InterstitialAd ad) {

        switch (type) {
            case 0:
                FavoriteActivity fac = (FavoriteActivity) activity;
                fac.interstitialAd = ad;
                // The full-screen callback is given the same code, so it later casts the activity
                // to the same class.
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                break;

            case 1:
                HistoryActivity hac = (HistoryActivity) activity;
                hac.interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                break;

            case 2:
                MainActivity mav = (MainActivity) activity;
                mav.interstitialAd = ad;
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                break;
            default:
                SplashActivity sav = (SplashActivity) activity;
                sav.interstitialAd = ad;
                // The default branch passes 3, which lands in FullScreenAdCallback's default,
                // splash branch.
                ad.setFullScreenContentCallback(new FullScreenAdCallback(this, 3));
        }
    }

    @Override
    public final void onAdFailedToLoad(ads.LoadAdError loadAdError) {
        // A failed load clears the field, so the screens only ever hold an ad that loaded.
        switch (type) {
            case 0:
                FavoriteActivity fac = (FavoriteActivity) activity;
                fac.interstitialAd = null;
                break;

            case 1:
                HistoryActivity hac = (HistoryActivity) activity;
                hac.interstitialAd = null;
                break;

            case 2:
                MainActivity mav = (MainActivity) activity;
                mav.interstitialAd = null;
                break;

            default:
                SplashActivity sav = (SplashActivity) activity;
                sav.interstitialAd = null;
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Every branch does the same thing; the loaded object is assumed to be an InterstitialAd.
        switch (type) {
            case 0:
                storeAd((interstitial.InterstitialAd) ad);
                break;

            case 1:
                storeAd((interstitial.InterstitialAd) ad);
                break;

            case 2:
                storeAd((interstitial.InterstitialAd) ad);
                break;

            default:
                storeAd((interstitial.InterstitialAd) ad);
                break;
        }
    }
}
