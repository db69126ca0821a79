/*
 * Also gives the tests shortcuts for a search, for the main screen's database and for draining the
 * main looper.
 */
package jalrono.englishsanskritdictionary;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import remoteconfig.RemoteConfig;

/** Starts the app as a user does, from its launcher, with the shared state of a fresh start. */
final class Screens {
    /**
     * Controller of the latest main screen, kept so tests can pause and resume it.
     */
    static ActivityController<MainActivity> main;

    static MainActivity start() {
        // AppState fields are static and outlive a screen, so each start resets them along with
        // the recorded analytics events.
        AppState.interstitialCounter = 2;
        AppState.textSize = 20;
        AppState.lastWord = null;
        AppState.hasPickedWord = false;
        AppState.pickedWord = null;
        FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).dispatcher.events.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Built from the intent the splash started. The remote config server is cleared only after
        // both screens have read it, so values put by a test apply to this start alone.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        RemoteConfig.server.clear();
        return main.get();
    }

    static void search(MainActivity activity, String word) {
        activity.wordInput.setText(word);
        activity.searchButton.performClick();
        idle();
    }

    static SQLiteDatabase db(MainActivity activity) {
        // Unwraps the main screen's open database so tests can run SQL on it directly.
        return (SQLiteDatabase) activity.dictionaryDb.target;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
