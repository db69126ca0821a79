/*
 * Backs a list of WordEntry rows for the favorites screen (type 0) or the history screen (type 1).
 * getView inflates a new history_item row on each call without reading convertView. It fills the
 * row with the word and its translation at AppState.textSize with fixed colors, then attaches
 * click listeners to the row and to its delete icon. getItem returns null and getItemId returns 0,
 * so the listeners read entries straight from items by position.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.List;

import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.AppState;
import jalrono.englishsanskritdictionary.HistoryActivity;
import jalrono.englishsanskritdictionary.R;

import model.WordEntry;

public final class WordListAdapter extends BaseAdapter {
    /**
     * Type 0 selects the favorites listeners in getView.
     */
    public static final int DEFAULT_TYPE = 0;
    public final appcompat.AppCompatActivity activity;
    public final Context context;
    /**
     * Raw list whose elements are cast to WordEntry wherever they are read.
     */
    public final List items;
    public int type;

    public WordListAdapter(FavoriteActivity activity, Context context, ArrayList items) {
        this(activity, context, items, DEFAULT_TYPE);
        // Reassigns the type the delegated constructor already set, so the result is still 0.
        this.type = DEFAULT_TYPE;
    }

    public WordListAdapter(HistoryActivity activity, Context context, ArrayList items) {
        // A history screen gets type 1, which takes the default branch in getView.
        this(activity, context, items, 1);
        this.type = 1;
    }

    /**
     * The general constructor accepts any type; only 0 differs, and every other value behaves like
     * history.
     */
    public WordListAdapter(appcompat.AppCompatActivity activity, Context context, ArrayList items, int type) {
        this.type = type;
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        switch (type) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final Object getItem(int position) {
        // Always null, so callers must not rely on getItem to reach entries.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Stays null if the inflater service is unavailable, and null is then returned to the
        // list.
        View row = null;

        switch (type) {
            case 0:
                LayoutInflater inflaterFav = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (inflaterFav != null) {
                    row = inflaterFav.inflate(R.layout.history_item, parent, false);
                    AppCompatTextView transText = row.findViewById(R.id.transText);
                    AppCompatTextView translatedText = row.findViewById(R.id.translatedText);
                    LinearLayoutCompat listitem = row.findViewById(R.id.listitem);
                    AppCompatImageView delete = row.findViewById(R.id.delete);
                    AppCompatImageView view = row.findViewById(R.id.viewcolor);
                    view.setBackgroundColor(this.activity.getResources().getColor(R.color.purple_700));
                    // A newline is appended to the word, so it takes an extra line above the
                    // translation.
                    transText.setText(((WordEntry) this.items.get(position)).word + "\n");
                    // Sizes in sp follow the user's font scale.
                    transText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
                    transText.setTextColor(this.activity.getResources().getColor(R.color.purple_700));
                    translatedText.setText(((WordEntry) this.items.get(position)).translation);
                    translatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
                    translatedText.setTextColor(this.activity.getResources().getColor(R.color.purple_500));
                    // Each row gets new listeners that capture its position: 0 opens the word, and
                    // 1 opens the delete dialog.
                    listitem.setOnClickListener(new HistoryItemClickListener(this, position, DEFAULT_TYPE));
                    delete.setOnClickListener(new HistoryItemClickListener(this, position, 1));
                }
                break;
            default:
                LayoutInflater inflaterHis = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (inflaterHis != null) {
                    row = inflaterHis.inflate(R.layout.history_item, parent, false);
                    AppCompatTextView transText = row.findViewById(R.id.transText);
                    AppCompatTextView translatedText = row.findViewById(R.id.translatedText);
                    LinearLayoutCompat listitem = row.findViewById(R.id.listitem);
                    AppCompatImageView delete = row.findViewById(R.id.delete);
                    AppCompatImageView view = row.findViewById(R.id.viewcolor);
                    view.setBackgroundColor(this.activity.getResources().getColor(R.color.purple_700));
                    transText.setText(((WordEntry) this.items.get(position)).word + "\n");
                    transText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
                    transText.setTextColor(this.activity.getResources().getColor(R.color.purple_700));
                    translatedText.setText(((WordEntry) this.items.get(position)).translation);
                    translatedText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
                    translatedText.setTextColor(this.activity.getResources().getColor(R.color.purple_500));
                    // Same row layout, but the row and the delete icon use
                    // HistoryActivityItemClickListener, with 0 for the row and 1 for the icon.
                    listitem.setOnClickListener(new HistoryActivityItemClickListener(this, position, 0));
                    delete.setOnClickListener(new HistoryActivityItemClickListener(this, position, 1));
                }
                break;
        }

        return row;
    }
}
