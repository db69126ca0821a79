// Stand-in for AppCompat's AlertController.AlertParams: what the alert dialog builder wr0 collects.
package g;

import android.content.DialogInterface;
import android.view.View;

public final class j_2 {
    public CharSequence e;
    public int c;
    public View r;
    public boolean n = true;
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
