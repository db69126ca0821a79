/*
 * Handles the main screen's buttons, chosen by type. Each click first joins the shown English text
 * and the hindiText contents with a newline. Copy and share use that string. Favourite writes the
 * flipped flag to the words row of currentWordID and then mirrors it in isFavourite. The drawer
 * header builds a store link from a remote config value.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.R;

/**
 * Buttons of the main screen: 0 back clears the search box, 1 the drawer header opens the store
 * page of the app that remote config names, 2 flips the shown word's favourite mark, 3 copies the
 * word and its translation, 4 shares them.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public MainClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Built on every click, even for types that never use it.
        String text = activity.englishText.getText() + "\n" + activity.hindiText.getText();
        switch (type) {
            case 0:
                activity.wordInput.setText("");
                break;
            case 1:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.remoteConfig.getString("other_appicon_tag"))));
                break;
            case 2:
                boolean favourite = !activity.isFavourite;
                ContentValues cv = new ContentValues();
                // Stored as 1 or 0. For example, with isFavourite false, the row of currentWordID
                // gets 1 and the toast says added.
                cv.put("favouriteword", favourite ? 1 : 0);
                ((SQLiteDatabase) activity.dictionaryDb.target).update("words", cv, "id = ?", new String[]{String.valueOf(activity.currentWordID)});
                // The flag is updated only after the database row, so a failed update leaves it
                // unchanged.
                activity.isFavourite = favourite;
                Toast.makeText(activity, favourite ? R.string.added_favourite : R.string.removed_favourite, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The English word is the clip's label, and the clip text holds the word and its
                // translation.
                clipboard.setPrimaryClip(ClipData.newPlainText(activity.englishText.getText(), text));
                Toast.makeText(activity, R.string.copied, Toast.LENGTH_SHORT).show();
                break;
            // Reached for type 4 and for any type other than 0 to 3.
            default:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                send.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_with)));
                break;
        }
    }
}
