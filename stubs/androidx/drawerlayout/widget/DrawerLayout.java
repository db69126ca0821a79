// Stand-in for AndroidX's DrawerLayout: the first child is the content, a child with a layout gravity
// is a drawer, shown over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {
    public static final int START = Gravity.START;
    public List listeners;

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
    }

    // The drawer child whose layout gravity is the given one, or null.
    public View findDrawerWithGravity(int gravity) {
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }

    // Whether the drawer is open.
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public void open(View drawer) {
        drawer.setVisibility(VISIBLE);
        if (listeners != null) {
            for (Object listener : listeners) {
                ((DrawerListener) listener).onDrawerOpened(drawer);
            }
        }
    }

    // Closes every open drawer.
    public void closeDrawers() {
        for (int i = 1; i < getChildCount(); i++) {
            View drawer = getChildAt(i);
            if (isDrawerOpen(drawer)) {
                drawer.setVisibility(GONE);
                if (listeners != null) {
                    for (Object listener : listeners) {
                        ((DrawerListener) listener).onDrawerClosed(drawer);
                    }
                }
            }
        }
    }
}
