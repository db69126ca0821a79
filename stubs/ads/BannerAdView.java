// Stand-in for the Ads SDK's banner view: a loaded banner is a plain placeholder, no network.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A second setAdUnitId or setAdSize call overwrites the value here; the SDK's banner view throws
 * IllegalStateException.
 */
public final class BannerAdView extends BannerAdBase {
    public String adUnitId;
    public ads.AdSize adSize;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(ads.AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        TextView placeholder = new TextView(getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setText("Ad " + adUnitId);
        removeAllViews();
        addView(placeholder);
    }
}
