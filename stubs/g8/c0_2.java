// Stand-in for the Ads SDK's full-screen content callback: D dismissed, E failed to show, F shown.
package g8;

public abstract class c0_2 {
    public abstract void D();

    public abstract void E();

    public abstract void F();
}
