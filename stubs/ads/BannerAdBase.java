// Stand-in for the Ads SDK's base ad view: lifecycle state only.
package ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdBase extends FrameLayout {
    public boolean paused;
    public boolean destroyed;

    public BannerAdBase(Context context) {
        super(context);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        removeAllViews();
        destroyed = true;
    }
}
