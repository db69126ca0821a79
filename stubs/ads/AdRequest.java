// Stand-in for the Ads SDK's ad request.
package ads;

import android.os.Bundle;

import adsupport.AdRequestBuilder;

public final class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequestBuilder builder) {
        extras = builder.extras;
    }
}
