// Stand-in for AppCompat's AlertDialog.Builder: create() makes the dialog from its params.
package appcompat;

import android.app.AlertDialog;
import android.content.Context;


/**
 * Builds a framework AlertDialog, not AppCompat's, from fields set directly.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final AlertParams params = new AlertParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setTitle(params.title).setIcon(params.iconId).setView(params.view).setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener).setNegativeButton(params.negativeButtonText, params.negativeButtonListener).create();
    }
}
