// Stand-in for Material's NavigationView item-selected listener.
package navigation;

import android.view.MenuItem;

public interface NavigationListener {
    boolean onNavigationItemSelected(MenuItem item);
}
