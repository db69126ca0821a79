package listeners;

import android.widget.FrameLayout;

import ads.AdRequest;
import ads.BannerAdView;
import adsupport.AdRequestBuilder;
import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.R;

/**
 * Builds an adaptive banner of the main screen once its container is laid out: 0 the top one,
 * 1 the bottom one.
 */
public final class AdPostRunnable implements Runnable {
    public final MainActivity activity;
    public final int position;

    public AdPostRunnable(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        FrameLayout container = position == 0 ? activity.topAdContainer : activity.bottomAdContainer;
        BannerAdView banner = new BannerAdView(activity);
        banner.setAdUnitId(activity.getString(position == 0 ? R.string.ads_top_bannerid : R.string.ads_bannerid));
        container.removeAllViews();
        container.addView(banner);
        // The container is 0 wide until laid out; the screen width is used then.
        float widthPixels = container.getWidth() == 0 ? activity.getResources().getDisplayMetrics().widthPixels : container.getWidth();
        banner.setAdSize(ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (widthPixels / activity.getResources().getDisplayMetrics().density)));
        banner.loadAd(new AdRequest(new AdRequestBuilder(23)));
        if (position == 0) {
            activity.topBannerAd = banner;
        } else {
            activity.bottomBannerAd = banner;
        }
    }
}
