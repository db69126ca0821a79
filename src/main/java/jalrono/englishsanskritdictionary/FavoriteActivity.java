/*
 * Shows the favourite words from the dictionary database in a list, with optional banners above
 * and below it and an interstitial requested at start. onCreate opens the database through a
 * WordTask and reads two remote config tags to decide whether each banner container is filled or
 * hidden. It then requests the interstitial with the screen's type. refreshList rebuilds the
 * adapter from the favourites. HistoryActivity changes only the type and refreshList. The
 * lifecycle methods pause, resume and destroy whichever banners exist.
 */
package jalrono.englishsanskritdictionary;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import ads.AdRequest;
import ads.BannerAdView;
import adsupport.AdRequestBuilder;
import app.ui.ActivityTask;
import app.ui.AdLoadCallback;
import app.ui.WordListAdapter;
import app.words.WordTask;
import appcompat.AppCompatActivity;
import database.DictionaryLoader;
import interstitial.InterstitialAd;
import remoteconfig.RemoteConfig;

/**
 * List screen of the favourite words that have been looked up, with a banner above and below the
 * list and an interstitial shown when a row opens its word. HistoryActivity is the same screen over
 * the recent words.
 */
public class FavoriteActivity extends AppCompatActivity {
    // The screen's code for AdLoadCallback: 0 favourites, 1 history.
    public final int type;
    public WordTask wordTask;
    public RemoteConfig config;
    /**
     * Both banners stay null unless they are built, which is why every lifecycle method checks
     * them first.
     */
    public BannerAdView topAdView;
    public BannerAdView bottomAdView;
    public FrameLayout topAdContainer;
    public FrameLayout bottomAdContainer;
    public InterstitialAd interstitialAd;
    public ListView list;

    public FavoriteActivity() {
        this(0);
    }

    public FavoriteActivity(int type) {
        this.type = type;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        topAdContainer = findViewById(R.id.ad_top_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container);
        wordTask = new WordTask((new DictionaryLoader(this)).getDatabase(), 7);
        config = RemoteConfig.getInstance();
        // Only the value "come", in any letter case, fills the top container; any other value
        // hides it.
        if (config.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            // Posting defers task 1 to the container's message queue, after the current layout
            // pass.
            topAdContainer.post(new ActivityTask(this, 1));
        } else {
            topAdContainer.setVisibility(View.GONE);
        }
        if (config.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer.post(new ActivityTask(this, 2));
        } else {
            bottomAdContainer.setVisibility(View.GONE);
        }
        // The screen's type tells AdLoadCallback which screen asked: 0 here, 1 for
        // HistoryActivity.
        InterstitialAd.load(this, getString(R.string.ads_interid), new AdRequest(new AdRequestBuilder(23)), new AdLoadCallback(this, type));
    }

    public void refreshList() {
        // The favourites are read again on each call, and the whole adapter is replaced.
        list.setAdapter(new WordListAdapter(this, this, wordTask.getFavouriteWords()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Task 0 is posted on every resume, so it runs again when the user returns from another
        // screen.
        list.post(new ActivityTask(this, 0));
        if (topAdView != null) {
            topAdView.resume();
        }
        if (bottomAdView != null) {
            bottomAdView.resume();
        }
    }

    @Override
    public final void onPause() {
        if (topAdView != null) {
            topAdView.pause();
        }
        if (bottomAdView != null) {
            bottomAdView.pause();
        }
        // The banners pause before the superclass's onPause, and are destroyed before its
        // onDestroy.
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView != null) {
            bottomAdView.destroy();
        }
        super.onDestroy();
    }
}
