package listeners;

import android.content.DialogInterface;
import android.view.View;

import jalrono.englishsanskritdictionary.MainActivity;

/**
 * Buttons of the exit dialog: 0 cancel shows the banners' containers again and closes the dialog,
 * 1 exit finishes the main screen.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public ExitDialogListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            activity.bottomAdContainer.setVisibility(View.VISIBLE);
            activity.topAdContainer.setVisibility(View.VISIBLE);
            dialog.cancel();
        } else {
            activity.finish();
        }
    }
}
