/*
 * Handles a click on a row of the history list. Type 0 hands the click to a
 * HistoryItemClickListener built for the same adapter and position. Any other type builds a delete
 * dialog that cannot be cancelled, hides both banner containers and fills the dialog's layout with
 * a native ad. Its yes and no buttons go to a delete listener and a cancel listener.
 */
package app.ui;

import android.view.View;

import appcompat.AlertDialogBuilder;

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
        // The adapter's activity must be a HistoryActivity here, or the cast throws.
        HistoryActivity activity = (HistoryActivity) adapter.activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        appcompat.AlertParams params = builder.params;
        params.title = activity.getString(R.string.delete_item_title);
        params.iconId = R.drawable.ic_delete_forever_black_36dp;
        params.view = activity.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
        // The dialog is not cancelable, so only its yes and no buttons close it.
        params.cancelable = false;
        activity.bottomAdContainer.setVisibility(View.GONE);
        activity.topAdContainer.setVisibility(View.GONE);
        // Kind 25 marks the history delete dialog for DialogAdHelper, which puts the ad into this
        // inflated layout's placeholder.
        new DialogAdHelper(adapter, 25, params.view).load(activity);
        params.positiveButtonText = activity.getString(R.string.click_yes);
        // The delete and cancel listeners get the same adapter, and the delete listener also gets
        // the row position.
        params.positiveButtonListener = new DeleteConfirmListener(adapter, position, 1);
        params.negativeButtonText = activity.getString(R.string.click_no);
        params.negativeButtonListener = new DialogCancelListener(adapter, 1);
        builder.create().show();
    }
}
