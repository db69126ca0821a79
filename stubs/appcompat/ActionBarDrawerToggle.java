// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the drawer.
package appcompat;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The indicator is a plain white GradientDrawable, and position only jumps between 0 and 1;
 * AppCompat's toggle draws an animated hamburger-to-arrow icon that follows drawer slide offsets.
 */
public final class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToolbarDelegate delegate;
    public final GradientDrawable arrowDrawable = new GradientDrawable();
    public int openDrawerDescRes;
    public int closeDrawerDescRes;
    public boolean warnedNoIndicator;
    public float position;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToolbarDelegate(toolbar);
        float density = activity.getResources().getDisplayMetrics().density;
        arrowDrawable.setColor(0xFFFFFFFF);
        arrowDrawable.setSize((int) (24 * density), (int) (18 * density));
        toolbar.setNavigationOnClickListener(v -> {
            View drawer = drawerLayout.findDrawerWithGravity(DrawerLayout.START);
            if (DrawerLayout.isDrawerOpen(drawer)) {
                drawerLayout.closeDrawers();
            } else {
                drawerLayout.open(drawer);
            }
        });
    }

    public void setPosition(float position) {
        this.position = position;
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setPosition(1.0F);
        delegate.setActionBarUpIndicator(arrowDrawable, closeDrawerDescRes);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setPosition(0.0F);
        delegate.setActionBarUpIndicator(arrowDrawable, openDrawerDescRes);
    }
}
