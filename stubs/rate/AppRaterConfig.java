// Stand-in for the AppRate library's dialog options.
package rate;

public final class AppRaterConfig {
    public boolean showNeutralButton;
    public boolean showTitle;
    public int titleResId;
    public int neutralTextResId;
    public int negativeTextResId;
    public int positiveTextResId;
}
