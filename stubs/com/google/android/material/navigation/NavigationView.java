// Stand-in for Material's NavigationView: a header (app:headerLayout) over one row for each item of
// its menu (app:menu); a tapped row tells the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navigation.NavigationListener;

/**
 * Rows are plain TextViews with item titles only; Material's NavigationView also shows icons,
 * groups and the checked item, which this stub never marks.
 */
public class NavigationView extends LinearLayout {
    public static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    public final Presenter presenter;
    public final Menu menu;
    public NavigationListener listener;

    // Holds the header container.
    public static final class Presenter {
        public final FrameLayout headerLayout;

        Presenter(FrameLayout headerLayout) {
            this.headerLayout = headerLayout;
        }
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        presenter = new Presenter(new FrameLayout(context));
        addView(presenter.headerLayout);
        int header = attrs.getAttributeResourceValue(APP_NS, "headerLayout", 0);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, presenter.headerLayout, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        new android.view.MenuInflater(context).inflate(attrs.getAttributeResourceValue(APP_NS, "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 36, 48, 36);
            row.setTextSize(18);
            row.setOnClickListener(v -> listener.onNavigationItemSelected(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(NavigationListener listener) {
        this.listener = listener;
    }
}
