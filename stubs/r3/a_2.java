// Stand-in for the Ads SDK's interstitial load callback.
package r3;

public abstract class a_2 {
    public abstract void n(p3.l_2 loadAdError);

    public abstract void o(Object ad);
}
