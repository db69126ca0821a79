/*
 * Robolectric tests of the main screen's lookup, suggestions, favourites, speech, clipboard,
 * sharing, resume and text size, each run against a screen from Screens.start. Results are read
 * from the screen through shown and from the recent_words table through recent, which queries the
 * activity's database directly.
 */
package jalrono.englishsanskritdictionary;

import static jalrono.englishsanskritdictionary.Screens.db;
import static jalrono.englishsanskritdictionary.Screens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;

import app.words.WordTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final MainActivity main = Screens.start();

    private String shown() {
        // Joins the English and the translated text with "=", e.g. "water=जलम्".
        return main.englishText.getText() + "=" + main.hindiText.getText();
    }

    private String recent() {
        // group_concat gives one "id updatetime" pair per row joined by commas, and null when the
        // table is empty.
        Cursor cursor = db(main).rawQuery("SELECT group_concat(id || ' ' || updatetime) FROM recent_words", null);
        cursor.moveToFirst();
        return cursor.getString(0);
    }

    @Test
    public void searchShowsTheTranslationAndRecordsTheWordOnce() {
        // The first search of water records it under id 1 and raises the interstitial counter from
        // 2 to 3.
        search(main, "water");
        assertEquals("water=जलम्", shown());
        assertEquals(3, AppState.interstitialCounter);
        assertTrue(recent().startsWith("1 "));
        // After the stamp is aged, a second search of the same word refreshes that row. It is
        // still the only row (no comma) and the old stamp is gone.
        db(main).execSQL("UPDATE recent_words SET updatetime = '2000/01/01 00:00:00'");
        search(main, "water");
        assertTrue(recent().startsWith("1 "));
        assertFalse(recent().contains("2000/") || recent().contains(","));
    }

    @Test
    public void emptyBoxAndUnknownWord() {
        // An empty box neither counts towards the interstitial nor records a recent word.
        search(main, "");
        assertEquals(2, AppState.interstitialCounter);
        assertEquals(null, recent());
        search(main, "fire");
        // An unknown word leaves the previous translation on screen.
        search(main, "xyz");
        assertEquals("fire=अग्निः", shown());
    }

    @Test
    public void wordQueriesCloseTheirCursors() {
        List<Cursor> cursors = new ArrayList<>();
        // A second connection to the same database file uses a cursor factory that keeps every
        // cursor it makes, so each query can be checked for closing its own.
        WordTask words = new WordTask(SQLiteDatabase.openDatabase(db(main).getPath(), (database, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        }, SQLiteDatabase.OPEN_READWRITE), 7);
        words.searchWords("w");
        words.getFavouriteWords();
        words.getRecentWords();
        // Three queries give exactly one cursor each, and all of them are closed.
        assertEquals(3, cursors.size());
        for (Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

    @Test
    public void firstLetterSuggestsWordsAndClearingEmptiesThem() {
        // One letter fills the suggestions: the six w words come back in alphabetical order, and
        // the back button appears.
        main.wordInput.setText("w");
        ListAdapter adapter = main.wordInput.getAdapter();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            words.append(adapter.getItem(i)).append(' ');
        }
        assertEquals("water wind wisdom woman word world ", words.toString());
        assertEquals(View.VISIBLE, main.backButton.getVisibility());
        // The back button clears the box, empties the suggestions and hides itself.
        main.backButton.performClick();
        assertEquals("", main.wordInput.getText().toString());
        assertEquals(0, main.wordInput.getAdapter().getCount());
        assertEquals(View.GONE, main.backButton.getVisibility());
    }

    @Test
    public void pickingASuggestionLooksItUp() {
        main.wordInput.setText("moon");
        // Position 0 with null views looks up the text in the box. moon is recorded with id 22,
        // since recent_words ids follow the word ids.
        main.onItemClick(null, null, 0, 0);
        assertEquals("moon=चन्द्रः", shown());
        assertTrue(recent().startsWith("22 "));
    }

    @Test
    public void favouriteFlipsTheShownWord() {
        search(main, "fire");
        // Each press flips the favourite flag and shows a toast, and when set it stores
        // favouriteword = 1 on the shown word's row.
        main.favoriteButton.performClick();
        assertTrue(main.isFavourite);
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast());
        Cursor cursor = db(main).rawQuery("SELECT id FROM words WHERE favouriteword = 1", null);
        assertTrue(cursor.moveToFirst());
        assertEquals(main.currentWordID, cursor.getInt(0));
        main.favoriteButton.performClick();
        assertFalse(main.isFavourite);
        assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakCopyAndShare() {
        search(main, "sun");
        main.speakButton.performClick();
        // Speech gets only the English word, while copy and share both use the word and its
        // translation on two lines.
        assertEquals("sun", shadowOf(main.textToSpeech).getLastSpokenText());
        main.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("sun\nसूर्यः", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        main.shareButton.performClick();
        // Sharing starts a chooser whose EXTRA_INTENT holds the ACTION_SEND intent.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("sun\nसूर्यः", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void resumeShowsTheLastWordOrTheOnePickedOnAListScreen() {
        search(main, "tree");
        // Pausing and resuming restores the last looked-up word in the box and on screen.
        Screens.main.pause().resume();
        assertEquals("tree", main.wordInput.getText().toString());
        assertEquals("tree=वृक्षः", shown());
        // A word picked on a list screen takes its place on resume, and the flag is cleared so the
        // word is shown only once.
        AppState.pickedWord = "river";
        AppState.hasPickedWord = true;
        Screens.main.pause().resume();
        assertEquals("river=नदी", shown());
        assertFalse(AppState.hasPickedWord);
    }

    @Test
    public void textSizeComesFromThePreferences() {
        // fontsize is stored as text, and "30" gives 30sp, which in pixels is 30 times
        // scaledDensity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("fontsize", "30").commit();
        float density = main.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(30 * density, Screens.start().englishText.getTextSize(), 0.01);
        // A value that is not a number leaves the size at 20sp, the value Screens.start sets.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("fontsize", "big").commit();
        assertEquals(20 * density, Screens.start().hindiText.getTextSize(), 0.01);
    }
}
