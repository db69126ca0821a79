// Stand-in for the Ads SDK's global entry point.
package adclient;


public final class AdsSdk {
    public static final AdsSdk instance = new AdsSdk();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
