// Stand-in for AppCompat's AlertController.AlertParams: what AlertDialogBuilder collects.
package appcompat;

import android.content.DialogInterface;
import android.view.View;

/**
 * Has no message, list items or neutral button.
 */
public final class AlertParams {
    public CharSequence title;
    public int iconId;
    public View view;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
