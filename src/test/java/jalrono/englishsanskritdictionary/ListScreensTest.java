/*
 * Robolectric tests of the navigation drawer and of the favourites and history list screens;
 * HistoryActivity goes through the same open helper, so it is a FavoriteActivity. Each test gets a
 * freshly started main screen from the field and fills the database with lookUp. It then opens a
 * list screen with open and reads the rows back as one string with rows.
 */
package jalrono.englishsanskritdictionary;

import static jalrono.englishsanskritdictionary.Screens.db;
import static jalrono.englishsanskritdictionary.Screens.idle;
import static jalrono.englishsanskritdictionary.Screens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.drawerlayout.widget.DrawerLayout;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private final MainActivity main = Screens.start();

    // Looks up the words, the first and third marked as favourites, each a minute after the one before.
    private void lookUp(String... words) {
        for (int i = 0; i < words.length; i++) {
            search(main, words[i]);
            // Indexes 0, 2, 4 and so on are marked, so for three words these are the first and the
            // third.
            if (i % 2 == 0) {
                main.favoriteButton.performClick();
            }
            // Searches finish within the same second, so updatetime is overwritten with stamps a
            // minute apart to fix their order. The minute is one appended digit, so this only
            // holds for at most ten words.
            db(main).execSQL("UPDATE recent_words SET updatetime = ? WHERE id = ?", new Object[]{"2026/01/01 10:0" + i + ":00", main.currentWordID});
        }
    }

    /**
     * Renders every row through the adapter with no recycled view and joins the trimmed transText
     * values, each followed by a space, e.g. "sun fire ".
     */
    private static String rows(FavoriteActivity screen) {
        ListAdapter adapter = screen.list.getAdapter();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, screen.list);
            words.append(((TextView) row.findViewById(R.id.transText)).getText().toString().trim()).append(' ');
        }
        return words.toString();
    }

    private static <T extends FavoriteActivity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // The list is filled by posted work, so the looper is drained before the screen is
        // returned.
        idle();
        return activity;
    }

    @Test
    public void drawerOpensFromTheToolbarClosesOnBackAndOpensTheListScreens() {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View menu = drawer.findDrawerWithGravity(DrawerLayout.START);
        // The drawer toggle is an ImageButton among the toolbar's children, so each such child is
        // clicked.
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                main.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(DrawerLayout.isDrawerOpen(menu));
        // Back first closes an open drawer and shows no exit dialog.
        main.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(menu));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        NavigationView navigation = (NavigationView) menu;
        navigation.getChildAt(1).performClick();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        navigation.getChildAt(2).performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listsShowTheirWordsNewestFirst() {
        // fire is a favourite at minute 0, water is at minute 1 and sun is a favourite at minute
        // 2. So favourites give "sun fire " and history gives "sun water fire ".
        lookUp("fire", "water", "sun");
        assertEquals("sun fire ", rows(open(FavoriteActivity.class)));
        assertEquals("sun water fire ", rows(open(HistoryActivity.class)));
    }

    @Test
    public void tappingARowOpensItsWordOnTheMainScreen() {
        lookUp("fire", "water");
        HistoryActivity history = open(HistoryActivity.class);
        // Newest first, row 1 of history is fire, and its listitem view handles the tap.
        history.list.getAdapter().getView(1, null, history.list).findViewById(R.id.listitem).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The pick travels through AppState rather than the intent, and no interstitial is held.
        // The main screen shows the word once it resumes.
        assertEquals("fire", AppState.pickedWord);
        assertNull(history.interstitialAd);
        Screens.main.pause().resume();
        assertEquals("fire", main.englishText.getText().toString());
    }

    @Test
    public void deleteAsksAndRemovesOnlyOnYes() {
        lookUp("fire", "water", "sun");
        // Both screens are opened before the loop body runs, and the same checks run on each.
        for (FavoriteActivity screen : new FavoriteActivity[]{open(FavoriteActivity.class), open(HistoryActivity.class)}) {
            String before = rows(screen);
            screen.list.getAdapter().getView(0, null, screen.list).findViewById(R.id.delete).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The delete dialog hides the top banner, and cancelling shows the bottom banner again
            // and leaves the rows unchanged.
            assertEquals(View.GONE, screen.topAdContainer.getVisibility());
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle();
            assertEquals(before, rows(screen));
            assertEquals(View.VISIBLE, screen.bottomAdContainer.getVisibility());
            screen.list.getAdapter().getView(0, null, screen.list).findViewById(R.id.delete).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            // Yes removes the first row, so "sun fire " becomes "fire ", and the top banner
            // returns.
            assertEquals(before.substring(before.indexOf(' ') + 1), rows(screen));
            assertEquals(View.VISIBLE, screen.topAdContainer.getVisibility());
        }
    }
}
