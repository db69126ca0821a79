// Stand-in for the AppRate library (real work): its settings, date check and rate dialog.
package rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Date;

public final class AppRater {
    public static AppRater instance;
    public final Context context;
    public final AppRaterConfig config = new AppRaterConfig();
    public int installDays;
    public int launchTimes;
    public int remindInterval;

    private AppRater(Context context) {
        this.context = context;
    }

    public static synchronized AppRater with(Context context) {
        if (instance == null) {
            instance = new AppRater(context.getApplicationContext());
        }
        return instance;
    }

    public static boolean isOverDate(int days, long date) {
        return new Date().getTime() - date >= days * 24L * 60 * 60 * 1000;
    }

    // Rate opens the store page and stops asking, later stores the remind date, no stops asking.
    public void showRateDialog(Activity activity) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
            if (which == DialogInterface.BUTTON_NEUTRAL) {
                editor.putLong("android_rate_remind_interval", new Date().getTime());
            } else {
                editor.putBoolean("android_rate_is_agree_show_dialog", false);
            }
            editor.apply();
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            }
        };
        // Unlike the AppRate library, which also sets a message on the rate dialog, this stub
        // shows only the optional title and the buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (config.showTitle) {
            builder.setTitle(config.titleResId);
        }
        if (config.showNeutralButton) {
            builder.setNeutralButton(config.neutralTextResId, listener);
        }
        builder.setPositiveButton(config.positiveTextResId, listener);
        builder.setNegativeButton(config.negativeTextResId, listener);
        builder.show();
    }
}
