// Stand-in for the Ads SDK's client factory (plain, no network).
package android.support.v4.media;

public final class b_2 {
}
