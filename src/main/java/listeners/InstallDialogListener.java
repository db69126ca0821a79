package listeners;

import android.content.DialogInterface;
import android.view.View;

import jalrono.englishsanskritdictionary.MainActivity;

/**
 * Buttons of the new-version dialog: 0 install completes the downloaded update, 1 no shows the
 * banners' containers again and closes the dialog.
 */
public final class InstallDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public InstallDialogListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            activity.appUpdateManager.completeUpdate();
        } else {
            activity.bottomAdContainer.setVisibility(View.VISIBLE);
            activity.topAdContainer.setVisibility(View.VISIBLE);
            dialog.cancel();
        }
    }
}
