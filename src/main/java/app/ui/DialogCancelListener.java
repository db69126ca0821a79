/*
 * Handles the negative button of the delete dialog. It makes both banner containers visible again
 * and cancels the dialog without touching the data. Type 0 casts the adapter's activity to
 * FavoriteActivity, and any other value casts it to HistoryActivity.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.HistoryActivity;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final int type;
    public final BaseAdapter adapter;

    public DialogCancelListener(WordListAdapter adapter, int returntype) {
        type = returntype;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                WordListAdapter favoriteAdapter = (WordListAdapter) adapter;
                FavoriteActivity fav = (FavoriteActivity) favoriteAdapter.activity;
                fav.bottomAdContainer.setVisibility(View.VISIBLE);
                fav.topAdContainer.setVisibility(View.VISIBLE);
                // The banners are restored first, because this listener is one of only two ways
                // out of the non-cancelable dialog.
                dialog.cancel();
                break;
            default:
                WordListAdapter historyAdapter = (WordListAdapter) adapter;
                HistoryActivity hac = (HistoryActivity) historyAdapter.activity;
                hac.bottomAdContainer.setVisibility(View.VISIBLE);
                hac.topAdContainer.setVisibility(View.VISIBLE);
                dialog.cancel();
        }
    }
}
