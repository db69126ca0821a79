/*
 * Runs one of several deferred jobs against a FavoriteActivity, picked by the integer given at
 * construction. Codes 1 and 2 build an adaptive banner for the top or bottom container. The banner
 * is sized from the container's width in density-independent pixels, and a config string decides
 * whether to ask for a collapsible banner. Every other code, including 0 and 3, reloads the
 * activity's list and only prints any exception. Because the class implements Runnable, the work
 * happens in run() on whatever thread calls it.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.R;

public final class ActivityTask implements Runnable {

    /**
     * Selects the branch in run(); only 1 and 2 load ads, and every other value, negative or
     * large, falls through to a list reload.
     */
    public final int task;
    public final FavoriteActivity activity;

    public ActivityTask(FavoriteActivity activity, int task) {
        this.task = task;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FavoriteActivity activity = this.activity;
        switch (task) {
            case 0:
                // A failing reload is printed and swallowed, so one bad refresh does not end the
                // run with an exception.
                try {
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1: {
                // Adaptive banner at the top of the screen
                activity.topAdView = new ads.BannerAdView(activity);
                // Each run makes a new banner view and reads the ad unit id from the string
                // resources.
                activity.topAdView.setAdUnitId(activity.getResources().getString(R.string.ads_top_bannerid));
                // Clearing the container first keeps repeated runs from stacking several banners
                // in it.
                activity.topAdContainer.removeAllViews();
                activity.topAdContainer.addView(activity.topAdView);
                ads.AdSize adSize;
                // API 30 and later read the window bounds; older releases fall back to the Display
                // metrics path below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    // The container width is 0 before its first layout pass, so the full window
                    // width is used instead.
                    float adWidthPixels = activity.topAdContainer.getWidth();
                    // Pixels are divided by density to get dp. For example, a 1080 px container at
                    // density 2.75 gives 392.7, which is truncated to 392 dp.
                    adSize = ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float adWidthPixels = activity.topAdContainer.getWidth();
                    // Same arithmetic as the newer path, with the display's width in pixels as the
                    // fallback.
                    adSize = ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density));
                }
                // The size must be set before loadAd is called.
                activity.topAdView.setAdSize(adSize);
                ads.AdRequest adRequest;
                // Only a config value equal to "come", ignoring case, adds the extras bundle that
                // marks the banner as collapsible from the top.
                if (activity.config.getString("app_list_topbanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "top");
                    adsupport.AdRequestBuilder requestBuilder = new adsupport.AdRequestBuilder(23);
                    requestBuilder.addNetworkExtrasBundle(extras);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    adsupport.AdRequestBuilder requestBuilder = new adsupport.AdRequestBuilder(23);
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                // The request is the same in both branches except for the extras bundle.
                activity.topAdView.loadAd(adRequest);
                break;
            }

            // Mirrors case 1 for the bottom container, with its own ad unit resource, its own
            // config key and "bottom" as the collapsible edge.
            case 2: {
                // Adaptive banner at the bottom of the screen
                activity.bottomAdView = new ads.BannerAdView(activity);
                activity.bottomAdView.setAdUnitId(activity.getResources().getString(R.string.ads_bannerid));
                activity.bottomAdContainer.removeAllViews();
                activity.bottomAdContainer.addView(activity.bottomAdView);
                ads.AdSize adSize;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
                    float adWidthPixels = activity.bottomAdContainer.getWidth();
                    adSize = ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                            (int) ((adWidthPixels == 0.0F ? bounds.width() : adWidthPixels)
                            / activity.getResources().getDisplayMetrics().density));
                } else {
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float adWidthPixels = activity.bottomAdContainer.getWidth();
                    adSize = ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((adWidthPixels == 0.0F ? outMetrics.widthPixels : adWidthPixels) / density));
                }
                activity.bottomAdView.setAdSize(adSize);
                ads.AdRequest adRequest;
                if (activity.config.getString("app_list_bottombanner_tapdown_tag").equalsIgnoreCase("come")) {
                    Bundle extras = new Bundle();
                    extras.putString("collapsible", "bottom");
                    adsupport.AdRequestBuilder requestBuilder = new adsupport.AdRequestBuilder(23);
                    requestBuilder.addNetworkExtrasBundle(extras);
                    adRequest = new ads.AdRequest(requestBuilder);
                } else {
                    adsupport.AdRequestBuilder requestBuilder = new adsupport.AdRequestBuilder(23);
                    adRequest = new ads.AdRequest(requestBuilder);
                }
                activity.bottomAdView.loadAd(adRequest);
                break;
            }

            // Same reload as code 0.
            case 3:
                try {
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Any unlisted code also reloads the list.
            default:
                try {
                    activity.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
