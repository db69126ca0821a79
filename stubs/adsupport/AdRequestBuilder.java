// Stand-in for the Ads SDK's ad request builder.
package adsupport;

import android.os.Bundle;

public final class AdRequestBuilder {
    public final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
    }

    public void addNetworkExtrasBundle(Bundle networkExtras) {
        extras.putAll(networkExtras);
    }
}
