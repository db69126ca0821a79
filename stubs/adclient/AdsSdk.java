// Stand-in for the Ads SDK's global entry point.
package adclient;

import android.support.v4.media.b_2;

public final class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();
    public final b_2 clientFactory = new b_2();
}
