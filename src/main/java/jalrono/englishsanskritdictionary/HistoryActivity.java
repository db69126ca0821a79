package jalrono.englishsanskritdictionary;

import app.ui.WordListAdapter;

/**
 * The favourites screen over the recently looked-up words.
 */
public class HistoryActivity extends FavoriteActivity {
    public HistoryActivity() {
        super(1);
    }

    @Override
    public final void refreshList() {
        list.setAdapter(new WordListAdapter(this, this, wordTask.getRecentWords()));
    }
}
