/*
 * Robolectric tests of the in-app update offer, the in-app review request and the rate dialog
 * shown on launch. Update and review state live in static fields of UpdateTaskSource,
 * ReviewFactory and AppRater, cleared before each test. Launch counts and dates are seeded in
 * SharedPreferences before a launch. Each launch resets the dialog record and drains the main
 * looper, so dialog returns only what that launch showed.
 */
package jalrono.englishsanskritdictionary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import appupdate.AppUpdateInfo;
import appupdate.ReviewFactory;
import errors.ReviewException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import playcore.UpdateTaskSource;
import rate.AppRater;

@RunWith(RobolectricTestRunner.class)
public class UpdateReviewRateTest {
    private static final long DAY = 86400000L;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        ReviewFactory.instance = null;
        AppRater.instance = null;
        UpdateTaskSource.update = null;
    }

    private void installStore() {
        // Registering the store app's package is what these tests treat as having a store
        // connection.
        shadowOf(app.getPackageManager()).addPackage("com.android.vending");
    }

    private ActivityController<MainActivity> launch() {
        ShadowAlertDialog.reset();
        // Unlike Screens.start, this builds the main screen directly, without the splash.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Counts the log messages containing the text, across all tags.
     */
    private int logs(String text) {
        return (int) ShadowLog.getLogs().stream().filter(item -> item.msg.contains(text)).count();
    }

    @Test
    public void offeredUpdateIsDownloadedThenInstalled() {
        installStore();
        // With a store and a pending update, the launch shows the new_app dialog, and accepting it
        // consumes the update.
        UpdateTaskSource.update = new AppUpdateInfo(2, 0);
        launch();
        assertEquals(app.getString(R.string.new_app), shadowOf(dialog()).getTitle().toString());
        press(AlertDialog.BUTTON_POSITIVE);
        assertNull(UpdateTaskSource.update);
    }

    @Test
    public void updateCheckBranches() {
        UpdateTaskSource.update = new AppUpdateInfo(2, 0);
        launch();
        // Without the store, the pending update shows nothing.
        assertNull("no store connection", dialog());
        ReviewFactory.instance = null;
        installStore();
        UpdateTaskSource.update = null;
        ActivityController<MainActivity> c = launch();
        assertNull("no update", dialog());
        MainActivity stopped = c.get();
        // After stop, the update listener is unregistered, so starting the flow by hand shows no
        // dialog.
        c.stop();
        stopped.appUpdateManager.startUpdateFlowForResult(new AppUpdateInfo(2, 0), 0, stopped, 123);
        assertNull("listener unregistered", dialog());
        // This update state shows a dialog straight away on launch and hides the top banner while
        // it is open. Dismissing the dialog brings the banner back.
        UpdateTaskSource.update = new AppUpdateInfo(2, 11);
        MainActivity a = launch().get();
        assertTrue("already downloaded", dialog().isShowing());
        assertEquals(View.GONE, a.topAdContainer.getVisibility());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertEquals(View.VISIBLE, a.topAdContainer.getVisibility());
    }

    @Test
    public void updateResultsAreToldAndFailureChecksAgain() {
        installStore();
        MainActivity a = launch().get();
        // Request code 123 carries the update result: 0 (RESULT_CANCELED) reports a cancel, -1
        // (RESULT_OK) a success and 1 a failure.
        a.onActivityResult(123, 0, null);
        assertEquals(app.getString(R.string.update_cancel), ShadowToast.getTextOfLatestToast());
        a.onActivityResult(123, -1, null);
        assertEquals(app.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());
        UpdateTaskSource.update = new AppUpdateInfo(2, 11);
        a.onActivityResult(123, 1, null);
        assertEquals(app.getString(R.string.update_failed), ShadowToast.getTextOfLatestToast());
        // After a failure the update is checked again through posted work, so the dialog appears
        // only once the looper is drained.
        assertNull(dialog());
        idle();
        assertNotNull(dialog());
    }

    private int reviewRequests(long launchesBefore, long firstLaunchAgo) {
        // Logs are cleared so the count covers this launch only, and the first-launch date is set
        // firstLaunchAgo milliseconds in the past.
        ShadowLog.clear();
        app.getSharedPreferences("appreview", 0).edit().putLong("launch_count", launchesBefore)
                .putLong("date_firstlaunch", System.currentTimeMillis() - firstLaunchAgo).commit();
        launch();
        return logs("requestInAppReview");
    }

    @Test
    public void reviewIsRequestedEveryEighthLaunchAndAfterTwoDays() {
        installStore();
        // With 7 launches stored this launch is the 8th, so it asks once and the flow runs. The
        // 7th and 9th launches do not ask, and the 16th does.
        assertEquals(1, reviewRequests(7, 0));
        assertEquals(1, logs("launchReviewFlow"));
        assertEquals(0, reviewRequests(6, 0));
        assertEquals(0, reviewRequests(8, 0));
        assertEquals(1, reviewRequests(15, 0));
        // Two days since the first launch is enough on its own, and one minute less is not. With
        // both conditions met at once, two requests are logged.
        assertEquals(0, reviewRequests(1, 2 * DAY - 60000));
        assertEquals(1, reviewRequests(1, 2 * DAY));
        assertEquals(2, reviewRequests(7, 3 * DAY));
    }

    @Test
    public void reviewWithoutStoreFailsAndShowsNothing() {
        // Without a store the request is still made but fails with a ReviewException logged under
        // ResultListener, and no review flow or dialog follows.
        assertEquals(1, reviewRequests(7, 0));
        assertEquals(0, logs("launchReviewFlow"));
        assertTrue(ShadowLog.getLogsForTag("ResultListener").get(0).throwable instanceof ReviewException);
        assertNull(dialog());
    }

    private boolean rateShown(int launchesBefore, long installAgo, long remindAgo) {
        long now = System.currentTimeMillis();
        // The install date and the last reminder are seeded installAgo and remindAgo milliseconds
        // in the past.
        app.getSharedPreferences("android_rate_pref_file", 0).edit().putInt("android_rate_launch_times", launchesBefore)
                .putLong("android_rate_install_date", now - installAgo).putLong("android_rate_remind_interval", now - remindAgo).commit();
        launch();
        return dialog() != null;
    }

    @Test
    public void rateOpensStorePageAndStopsAsking() {
        // The smallest case that shows the dialog is 4 stored launches, an install 3 days ago and
        // a reminder a day ago, and the dialog has no title.
        assertTrue(rateShown(4, 3 * DAY, DAY));
        assertEquals(app.getString(R.string.rate_dialog_ok), dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
        assertEquals(app.getString(R.string.rate_dialog_cancel), dialog().getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals(app.getString(R.string.rate_dialog_no), dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        assertTrue(TextUtils.isEmpty(shadowOf(dialog()).getTitle()));
        // Rate now opens the app's store page, and afterwards even 9 launches and 9 days show
        // nothing.
        press(AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(rateShown(9, 9 * DAY, 9 * DAY));
    }

    @Test
    public void rateThresholdsAndOtherButtons() {
        // Each threshold is checked alone, and each of these shows nothing: one launch fewer, one
        // minute short of 3 days since install, or one minute short of a day since the reminder.
        assertFalse("4th launch", rateShown(3, 3 * DAY, DAY));
        assertFalse("installed too recently", rateShown(4, 3 * DAY - 60000, DAY));
        assertFalse("reminded too recently", rateShown(4, 3 * DAY, DAY - 60000));
        assertTrue(rateShown(4, 3 * DAY, DAY));
        // Later resets the reminder, so the very next launch shows nothing, while No stops the
        // dialog for good.
        press(AlertDialog.BUTTON_NEUTRAL);
        launch();
        assertNull("later", dialog());
        assertTrue(rateShown(4, 3 * DAY, DAY));
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse("no", rateShown(9, 9 * DAY, 9 * DAY));
    }
}
