/*
 * Robolectric tests of the app's ad placements: the splash interstitial that hands over to the
 * main screen, the search-count interstitial, banners switched on by remote config keys, the
 * native ad in the exit dialog, and the drawer header image that links to another app. Each test
 * writes values into RemoteConfig.server before calling Screens.start. That method reads them
 * while building the screens and then clears the server, so a second start needs its values put
 * again. The main looper is drained with idle before ad views or dialogs are inspected.
 */
package jalrono.englishsanskritdictionary;

import static jalrono.englishsanskritdictionary.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import ads.BannerAdView;
import remoteconfig.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void splashShowsItsInterstitialAndOpensTheMainScreen() {
        // Setting up the splash screen alone runs the whole hand-off: it shows its interstitial,
        // logs "The ad was shown." as the first TAG message, starts MainActivity, drops its ad
        // reference and finishes itself.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("The ad was shown.", ShadowLog.getLogsForTag("TAG").get(0).msg);
        assertNull(splash.get().interstitialAd);
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void searchCounterLogsLoadsAndShowsTheInterstitial() {
        RemoteConfig.server.put("inapp_ads", "ON");
        MainActivity main = Screens.start();
        // Starting at 6, the first call records the open_inapp analytics event. The second call,
        // with no ad held, loads an interstitial, and the third shows and drops it, leaving the
        // counter at 2.
        AppState.interstitialCounter = 6;
        main.handleLaunchCounter();
        assertEquals("open_inapp", FirebaseAnalytics.getInstance(main).dispatcher.events.get(0).name);
        // Clearing the reference makes the next call take the path that loads a fresh ad.
        main.interstitialAd = null;
        main.handleLaunchCounter();
        assertNotNull(main.interstitialAd);
        main.handleLaunchCounter();
        assertNull(main.interstitialAd);
        assertEquals(2, AppState.interstitialCounter);
        // From 8, a single call is enough to load an ad.
        AppState.interstitialCounter = 8;
        main.handleLaunchCounter();
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void bannersFollowRemoteConfig() {
        // With no banner tags in remote config, both containers stay GONE.
        MainActivity plain = Screens.start();
        assertEquals(View.GONE, plain.topAdContainer.getVisibility());
        assertEquals(View.GONE, plain.bottomAdContainer.getVisibility());
        // These three tags switch on the top, bottom and list-bottom banners, and Screens.start
        // reads them before clearing the server.
        RemoteConfig.server.put("app_topbanner_tag", "come");
        RemoteConfig.server.put("app_bottombanner_tag", "come");
        RemoteConfig.server.put("app_list_bottombanner_tapdown_tag", "come");
        MainActivity main = Screens.start();
        // Banner loads are posted, so the main looper is drained before the containers are read.
        idle();
        assertEquals("banner-top", ((BannerAdView) main.topAdContainer.getChildAt(0)).adUnitId);
        assertEquals(main.bottomBannerAd, main.bottomAdContainer.getChildAt(0));
        // The favourites screen is built after the server was cleared and still gets its banners.
        ActivityController<FavoriteActivity> list = Robolectric.buildActivity(FavoriteActivity.class).setup();
        idle();
        FavoriteActivity favourites = list.get();
        // Only the bottom banner's request carries the collapsible extra, set to "bottom".
        assertNull(favourites.topAdView.request.extras.getString("collapsible"));
        assertEquals("bottom", favourites.bottomAdView.request.extras.getString("collapsible"));
        // The screen forwards its lifecycle to the banners: pause pauses the top one and destroy
        // destroys the bottom one.
        list.pause();
        assertTrue(favourites.topAdView.paused);
        list.resume().pause().stop().destroy();
        assertTrue(favourites.bottomAdView.destroyed);
    }

    @Test
    public void exitDialogHoldsANativeAdAndCancelsOrExits() {
        MainActivity main = Screens.start();
        // Back on the main screen opens the exit dialog instead of finishing, and the top banner
        // is hidden while the dialog shows.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, main.topAdContainer.getVisibility());
        // The native ad is added as the first child of the dialog's ad_placeholder frame, and the
        // stubbed loader names each ad after its unit, here native-dialog.
        NativeAdView ad = (NativeAdView) ((FrameLayout) dialog.findViewById(R.id.ad_placeholder)).getChildAt(0);
        assertEquals("Ad native-dialog", ((TextView) ad.getHeadlineView()).getText().toString());
        // The body is made INVISIBLE and keeps its space, while the icon is GONE.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        // Cancel closes the dialog, brings the bottom banner back and leaves the activity running,
        // while the positive button below finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, main.bottomAdContainer.getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerHeaderShowsTheRemoteImageAndOpensItsApp() throws Exception {
        // A real 40x20 PNG is written so that the header can decode an image from the file URI
        // given as the drawer link.
        File image = folder.newFile("header.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RemoteConfig.server.put("other_appicon_tag", "org.example.words");
        RemoteConfig.server.put("other_menudrawer_link", image.toURI().toString());
        MainActivity main = Screens.start();
        ImageView header = main.findViewById(R.id.imageView);
        // When the image is shown, the hideheader fallback is GONE.
        assertEquals(View.GONE, main.findViewById(R.id.hideheader).getVisibility());
        assertNotNull(header.getDrawable());
        // Clicking the header opens the store page whose id is the other_appicon_tag value.
        header.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=org.example.words", store.getDataString());
        // The tag TEST gives the opposite layout: hideheader is visible and the image view is
        // GONE.
        RemoteConfig.server.put("other_appicon_tag", "TEST");
        main = Screens.start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.hideheader).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageView).getVisibility());
    }
}
