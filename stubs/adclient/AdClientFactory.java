// Stand-in for the Ads SDK's client factory (plain, no network).
package adclient;

public final class AdClientFactory {
}
