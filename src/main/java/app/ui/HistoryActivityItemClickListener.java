package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.wr0;

import dialogs.DialogAdHelper;
import jalrono.englishsanskritdictionary.HistoryActivity;
import jalrono.englishsanskritdictionary.R;

/**
 * The history screen's row click handler. Type 0 opens the word on the main screen as the
 * favourites screen does, any other type asks to delete the row from the history.
 */
public final class HistoryActivityItemClickListener implements View.OnClickListener {
    public final int type;
    public final WordListAdapter adapter;
    public final int position;

    public HistoryActivityItemClickListener(WordListAdapter adapter, int position, int returntype) {
        type = returntype;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            new HistoryItemClickListener(adapter, position, 0).onClick(v);
            return;
        }
        HistoryActivity activity = (HistoryActivity) adapter.activity;
        wr0 builder = new wr0(activity);
        g.j_2 params = builder.e;
        params.e = activity.getString(R.string.delete_item_title);
        params.c = R.drawable.ic_delete_forever_black_36dp;
        params.r = activity.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
        params.n = false;
        activity.bottomAdContainer.setVisibility(View.GONE);
        activity.topAdContainer.setVisibility(View.GONE);
        new DialogAdHelper(adapter, 25, params.r).load(activity);
        params.h = activity.getString(R.string.click_yes);
        params.i = new DeleteConfirmListener(adapter, position, 1);
        params.j = activity.getString(R.string.click_no);
        params.k = new DialogCancelListener(adapter, 1);
        builder.h().show();
    }
}
