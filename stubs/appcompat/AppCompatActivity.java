// Stand-in for AppCompat's AppCompatActivity: a framework Activity whose toolbar is its action bar.
package appcompat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
