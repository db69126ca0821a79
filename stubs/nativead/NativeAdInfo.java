// Stand-in for the Ads SDK's native ad: a headline and no other assets.
package nativead;

public abstract class NativeAdInfo {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdInfo ad);
    }

    public final String headline;

    protected NativeAdInfo(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    /**
     * This and the later getters always give null, while the SDK's ad can carry these assets.
     */
    public Object getMediaContent() {
        return null;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }
}
