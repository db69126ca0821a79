// Stand-in for the Ads SDK's interstitial load callback.
package interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdFailedToLoad(ads.LoadAdError loadAdError);

    public abstract void onAdLoaded(Object ad);
}
