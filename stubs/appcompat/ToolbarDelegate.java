// Stand-in for AppCompat's toolbar delegate of ActionBarDrawerToggle: sets the toolbar's navigation button.
package appcompat;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

public final class ToolbarDelegate {
    public final Toolbar toolbar;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return toolbar.getNavigationIcon() != null;
    }

    public void setActionBarUpIndicator(Drawable indicator, int contentDescRes) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(contentDescRes);
    }
}
