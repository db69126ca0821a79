/*
 * Handles the positive button of the delete dialog. It shows both banner containers again, which
 * the opening click listener hid, then closes the dialog. It then deletes the "recent_words" row
 * whose id matches the entry at the stored position and reloads the list. Type 0 treats the
 * adapter's activity as a FavoriteActivity; any other value treats it as a HistoryActivity.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.BaseAdapter;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.HistoryActivity;

import model.WordEntry;

import app.words.WordTask;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * Stored as BaseAdapter but always given a WordListAdapter by the constructor, so the casts in
     * onClick hold.
     */
    public final BaseAdapter adapter;
    public final int position;

    public DeleteConfirmListener(WordListAdapter adapter, int position, int returntype) {
        type = returntype;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                WordListAdapter favoriteAdapter = (WordListAdapter) adapter;
                FavoriteActivity fac = (FavoriteActivity) favoriteAdapter.activity;
                fac.bottomAdContainer.setVisibility(View.VISIBLE);
                fac.topAdContainer.setVisibility(View.VISIBLE);

                try {
                    // The dialog is dismissed before the delete, so it closes even if the database
                    // call throws.
                    dialog.cancel();
                    WordTask wordTask = fac.wordTask;
                    // The entry is read at click time by the position captured when the row was
                    // built.
                    int id = ((WordEntry) favoriteAdapter.items.get(position)).id;
                    // The word task's target is used as the open database handle.
                    SQLiteDatabase db = (SQLiteDatabase) wordTask.target;
                    // The bound id argument deletes every row with that id. Zero matches is not an
                    // error.
                    db.delete("recent_words", "id = ?", new String[]{String.valueOf(id)});
                    // Reloading after the delete keeps the list in step with the table.
                    fac.refreshList();
                } catch (NumberFormatException e) {
                    System.out.println("Could not parse " + e);
                }
                break;
            default:
                // The history path targets the same "recent_words" table as the favorites path.
                WordListAdapter historyAdapter = (WordListAdapter) adapter;
                HistoryActivity hac = (HistoryActivity) historyAdapter.activity;
                hac.bottomAdContainer.setVisibility(View.VISIBLE);
                hac.topAdContainer.setVisibility(View.VISIBLE);
                try {
                    dialog.cancel();
                    WordTask wordTask = hac.wordTask;
                    int id = ((WordEntry) historyAdapter.items.get(position)).id;
                    SQLiteDatabase db = (SQLiteDatabase) wordTask.target;
                    db.delete("recent_words", "id = ?", new String[]{String.valueOf(id)});
                    hac.refreshList();
                } catch (NumberFormatException e) {
                    System.out.println("Could not parse " + e);
                }
                break;
        }
    }
}
