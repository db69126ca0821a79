/*
 * Runs the dictionary's main screen, where an English word typed or picked in an autocomplete
 * field is looked up in the "words" table and its translation is shown. Each matched word is also
 * recorded in "recent_words". onCreate wires the drawer, Firebase analytics and remote config,
 * banner and interstitial ads, Play in-app update and review, a launch-count rate dialog and
 * text-to-speech, and remote config string values decide the drawer header and which banner
 * containers show. AppState static fields (last word, picked word, text size, interstitial
 * counter) outlive a single activity instance and connect onResume, lookupWord and onDestroy.
 * onCreate must run first because the lifecycle callbacks use the fields it assigns, and the
 * update listener is registered in onCreate and onRestart and unregistered in onStop and
 * onDestroy.
 */
package jalrono.englishsanskritdictionary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import appupdate.UpdateComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import remoteconfig.RemoteConfigSettings;

import adclient.AdClientFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptions;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.measurement.LoggedEvent;
import com.google.android.gms.internal.measurement.EventDispatcher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import adclient.AdLoaderAdapter;
import adclient.AdLoaderBuilder;
import adclient.AdsSdk;
import adclient.NativeAdLoader;
import adclient.NativeAdLoaderFactory;

import adlog.AdLog;

import ads.AdLoader;
import ads.AdRequest;
import ads.BannerAdBase;
import ads.BannerAdView;

import adsupport.AdRequestBuilder;

import appcompat.ActionBarDrawerToggle;
import appcompat.AppCompatActivity;
import appcompat.ToolbarDelegate;

import appconfig.AnalyticsConfig;

import appupdate.AppUpdateInfoSource;
import appupdate.AppUpdateManager;
import appupdate.ReviewFactory;
import appupdate.UpdateCallback;

import configsetup.RemoteConfigInit;

import database.DictionaryLoader;

import dialogs.DialogAdHelper;

import errors.ReviewException;

import firebase.FirebaseApp;

import interstitial.InterstitialAd;

import listeners.ActionListener;
import app.ui.AdLoadCallback;
import listeners.AdPostRunnable;
import listeners.AppUpdateListener;
import listeners.ExitDialogListener;
import listeners.InstallDialogListener;
import listeners.MainClickListener;
import listeners.ResultListener;

import logging.PlayLogger;

import model.WordEntry;

import nativead.NativeAdInfo;

import navigation.NavigationListener;

import playcore.UpdateTaskSource;

import playreview.PlayReviewManager;

import provider.AppContextProvider;

import rate.AppRater;
import rate.AppRaterConfig;

import remoteconfig.RemoteConfig;

import request.RequestOptions;

import review.ReviewManager;

import reviewservice.ReviewService;
import reviewservice.ReviewTask;

import target.ImageTarget;

import transform.CenterCrop;
import transform.CenterInside;
import transform.DownsampleStrategy;
import transform.FitCenter;

import util.GlideInit;

import app.words.WordTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity implements the navigation, text-watcher, item-click and TTS-init interfaces itself,
 * so onCreate passes `this` as the listener for each of them.
 */
public class MainActivity extends AppCompatActivity implements NavigationListener,TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Holds the favouriteword flag of the last matched row, which lookupWord sets to true only
     * when that column is 1; a lookup with no match leaves it unchanged.
     */
    public boolean isFavourite = false;
    // Stays -1 until a lookup finds a row.
    public int currentWordID = -1;
    /**
     * Wraps the SQLite database from DictionaryLoader. lookupWord casts its target to
     * SQLiteDatabase to query "words" and "recent_words" directly, and searchWords supplies the
     * suggestion lists.
     */
    public WordTask dictionaryDb;
    public Toolbar toolbar;
    public AppCompatTextView englishText;
    public AppCompatTextView hindiText;
    public AppCompatImageButton favoriteButton;
    public AppCompatImageButton speakButton;
    public AppCompatImageButton copyButton;
    public AppCompatImageButton shareButton;
    public AppCompatAutoCompleteTextView wordInput;
    public AppCompatImageButton searchButton;
    public AppCompatImageButton backButton;
    public TextToSpeech textToSpeech;
    public SharedPreferences preferences;
    public AnalyticsConfig analyticsConfig;
    public RemoteConfig remoteConfig;
    public FrameLayout bottomAdContainer;
    public FrameLayout topAdContainer;
    /**
     * onCreate builds this directly only when "app_bottombanner_tag" is not "come", so onResume,
     * onPause and onDestroy null-check it before use.
     */
    public BannerAdView bottomBannerAd;
    /**
     * Set under the same rule as bottomBannerAd, using "app_topbanner_tag", and null-checked in
     * the same lifecycle methods.
     */
    public BannerAdView topBannerAd;
    public FirebaseAnalytics analytics;
    public ReviewManager reviewManager;
    public AppUpdateManager appUpdateManager;
    public AppUpdateListener updateListener;
    /**
     * handleLaunchCounter shows this when it is non-null and otherwise asks loadInterstitialAd for
     * a new one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Both listeners are built at field initialisation with this activity, so they exist before
     * onCreate attaches them to the back and search buttons.
     */
    public final MainClickListener backClickListener = new MainClickListener(this, 0);
    public final ActionListener searchClickListener = new ActionListener(this, 2);

    @Override
    public final void onBackPressed() {
        // An open start drawer takes priority: back closes it and returns, and the exit dialog
        // appears only when the drawer is already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View navigationMenuView = drawer.findDrawerWithGravity(Gravity.START);
        if (navigationMenuView != null && DrawerLayout.isDrawerOpen(navigationMenuView)) {
            drawer.closeDrawers();
            return;
        }
        // The dialog is not cancelable, so only its cancel or exit button can dismiss it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(getResources().getString(R.string.want_exit));
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_old_layout, null);
        dialog.setView(v);
        dialog.setCancelable(false);
        // Both banner containers are hidden before the dialog shows the native ad.
        bottomAdContainer.setVisibility(View.GONE);
        topAdContainer.setVisibility(View.GONE);
        String adID = getResources().getString(R.string.admob_native);
        AdClientFactory googleAdManager = AdsSdk.instance.clientFactory;
        NativeAdOptions adOptions = new NativeAdOptions();
        // The native ad loader is built for the admob_native unit, and DialogAdHelper receives the
        // inflated dialog view v that the ad is meant to fill.
        NativeAdLoader googleNativeAdLoader = new NativeAdLoaderFactory(googleAdManager, this, adID, adOptions).create(this, false);
        DialogAdHelper dialogAdHelper = new DialogAdHelper(this, 22, v);
        // If the listener cannot be attached, the warning is logged and the load still goes ahead.
        try {
            googleNativeAdLoader.addNativeAdListener(new NativeAdListenerWrapper(dialogAdHelper, 1));
        } catch (RemoteException e2) {
            AdLog.warn("Failed to add google native ad listener", e2);
        }
        AdLoader adLoader;
        // When building the loader throws, an AdLoader over an adapter of a fresh AdLoaderBuilder
        // takes its place, so loadAd below always has an object to call.
        try {
            adLoader = new AdLoader(this, googleNativeAdLoader.build());
        } catch (RemoteException e4) {
            AdLog.error("Failed to build AdLoader.", e4);
            AdLoaderBuilder googleAdLoaderBuilder = new AdLoaderBuilder();
            adLoader = new AdLoader(this, new AdLoaderAdapter(googleAdLoaderBuilder));
        }
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(23);
        AdRequest googleAdRequest = new AdRequest(adRequestBuilder);
        // The load starts before the dialog is shown, and the ad arrives asynchronously after the
        // dialog is already up.
        adLoader.loadAd(googleAdRequest);
        // The two ExitDialogListener instances differ only in their int argument, which selects
        // what each button does.
        dialog.setNegativeButton(getResources().getString(R.string.cancel), new ExitDialogListener(this, 0));
        dialog.setPositiveButton(getResources().getString(R.string.exit), new ExitDialogListener(this, 1));
        AlertDialog alert = dialog.create();
        alert.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        favoriteButton = findViewById(R.id.btnAddToFavorites);
        speakButton = findViewById(R.id.btnToSpeach2);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        // The application context is preferred for the review manager and the activity is used
        // only when it is null.
        Context appContext = this.getApplicationContext();
        Context reviewContext = appContext == null ? this : appContext;
        reviewManager = new ReviewManager(new PlayReviewManager(reviewContext));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar);
        // The drawer's listener list is created on first use, so adding the toggle cannot hit a
        // null list.
        if (drawer.listeners == null) {
            drawer.listeners = new ArrayList();
        }

        drawer.listeners.add(toggle);
        View startDrawer;

        // Syncs the toggle's arrow to the drawer state, with 1.0 for open and 0.0 for closed.
        startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }

        // The accessibility description matches the state the toggle would switch to: the close
        // text while the drawer is open and the open text while it is closed.
        startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        int descriptionRes;
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            descriptionRes = toggle.closeDrawerDescRes;
        } else {
            descriptionRes = toggle.openDrawerDescRes;
        }

        ToolbarDelegate toolbarDelegate = toggle.delegate;
        // The warning is logged once per toggle because warnedNoIndicator stops it repeating.
        if (!toggle.warnedNoIndicator && !toolbarDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIndicator = true;
        }

        toolbarDelegate.setActionBarUpIndicator(toggle.arrowDrawable, descriptionRes);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The header view is the first child of the navigation header layout, and onCreate later
        // uses it to find the header icon and the plain layout.
        View headerView = navigationView.presenter.headerLayout.getChildAt(0);
        navigationView.setNavigationItemSelectedListener(this);
        topAdContainer = findViewById(R.id.ad_top_view_container);
        bottomAdContainer = findViewById(R.id.ad_view_container);
        this.analytics = FirebaseAnalytics.getInstance(this);
        // FirebaseApp
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // The analytics config comes from the Firebase app's component registry, and
        // checkNotDeleted runs first so a deleted app is not used.
        this.analyticsConfig = (AnalyticsConfig) firebaseApp.components.get(AnalyticsConfig.class);
        analyticsConfig.autoInit.store.putBoolean("auto_init", true);
        this.analyticsConfig.enabled = false;
        this.remoteConfig = RemoteConfig.getInstance();
        // The minimum fetch interval is applied through RemoteConfigInit, which runs on remote
        // config's own executor.
        RemoteConfigSettings properties = new RemoteConfigSettings();
        properties.setMinimumFetchInterval();

        RemoteConfigSettings settings = new RemoteConfigSettings(properties);
        RemoteConfigInit init = new RemoteConfigInit(this.remoteConfig, 2, settings);
        Tasks.call(this.remoteConfig.executor, init);

        // Fetch and activate are called one after the other, and the getString reads later in
        // onCreate use whichever values are active when they run.
        this.remoteConfig.fetch();
        this.remoteConfig.activate();
        // The first interstitial load starts here, so handleLaunchCounter may already have an ad
        // ready.
        loadInterstitialAd();
        // Rate App
        SharedPreferences reviewPrefs = this.getSharedPreferences("appreview", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = reviewPrefs.edit();
        // launch_count rises by one on each onCreate; for example, a stored 7 becomes 8 and meets
        // the modulo check below.
        long launchCount = reviewPrefs.getLong("launch_count", 0L) + 1L;
        editor.putLong("launch_count", launchCount);
        // The first-launch time is stored only when the key is still 0, so it keeps the earliest
        // launch.
        long firstLaunch = reviewPrefs.getLong("date_firstlaunch", 0L);
        if (firstLaunch == 0L) {
            firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", firstLaunch);
        }

        // Fires on the 8th, 16th, 24th and every later multiple of 8 onCreate.
        if (launchCount % 8L == 0L) {
            // continue to request for review
            this.requestInAppReview();
        }

        // 172800000 ms is 48 hours. Once that much time has passed since the first launch, every
        // onCreate meets this check, and it is tested separately from the counter check above.
        if (System.currentTimeMillis() >= firstLaunch + 172800000L) {
            // continue to request for review
            this.requestInAppReview();
        }

        // A single apply writes both the counter and, if it was new, the first-launch time.
        editor.apply();
        LinearLayoutCompat hideheaderLayout = headerView.findViewById(R.id.hideheader);
        AppCompatImageView headerIcon = headerView.findViewById(R.id.imageView);
        // Remote config chooses between the plain drawer header and a remotely loaded image
        if (remoteConfig.getString("other_appicon_tag").equalsIgnoreCase("test")) {
            hideheaderLayout.setVisibility(View.VISIBLE);
            headerIcon.setVisibility(View.GONE);
        } else {
            hideheaderLayout.setVisibility(View.GONE);
            headerIcon.setVisibility(View.VISIBLE);
            // The request manager is bound to this activity, so the image load follows the
            // activity's lifecycle.
            RequestManager menuDrawer = Glide.get(this).requestManagerRetriever.get(this);
            String iconUrl = remoteConfig.getString("other_menudrawer_link");
            RequestBuilder loader = (new RequestBuilder(menuDrawer.glide, menuDrawer, Drawable.class, menuDrawer.context)).load(iconUrl);
            // Glide's into call must run on the main thread, which onCreate does.
            GlideInit.assertMainThread();
            RequestOptions options;
            // The builder is used as is when flag 2048 is already set in its fields, when
            // transformations are not allowed, or when the view has no scale type.
            if (RequestOptions.isSet(loader.fields, 2048) || !loader.transformationAllowed || headerIcon.getScaleType() == null) {
                options = loader;
            } else {
                // The scale type is mapped onto a clone, so loader keeps its own options. For
                // example, CENTER_CROP pairs CENTER_OUTSIDE downsampling with CenterCrop, while
                // FIT_XY falls back to CenterInside.
                switch (headerIcon.getScaleType()) {
                    case CENTER_CROP:
                        options = loader.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                        options = loader.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.scaleOnlyOrNoTransform = true;
                        break;
                    case FIT_START:
                    case FIT_END:
                    case FIT_CENTER:
                        options = loader.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        options.scaleOnlyOrNoTransform = true;
                        break;
                    case FIT_XY:
                        options = loader.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        options.scaleOnlyOrNoTransform = true;
                        break;
                    case MATRIX:
                    default:
                        options = loader;
                }
            }

            // The target type depends on the transcode class: Bitmap gets ImageTarget mode 0, any
            // Drawable type gets mode 1, and anything else throws.
            Class<?> subClass = loader.transcodeClass;
            if (Bitmap.class.equals(subClass)) {
                ImageTarget imageTarget = new ImageTarget(headerIcon, 0);
                loader.into(imageTarget, options);
            } else {
                if (!Drawable.class.isAssignableFrom(subClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + subClass + ", try .as*(Class).transcode(ResourceTranscoder)");
                }

                ImageTarget imageTarget = new ImageTarget(headerIcon, 1);
                loader.into(imageTarget, options);
            }

            // The header icon is clickable only in this remote-image branch, because the plain
            // layout gets no listener.
            headerIcon.setOnClickListener(new MainClickListener(this, 1));
        }

        // ADS
        if (remoteConfig.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            topAdContainer.setVisibility(View.VISIBLE);
            topAdContainer.post(new AdPostRunnable(this, 0));
        } else {
            topBannerAd = new BannerAdView(this);
            topBannerAd.setAdUnitId(getResources().getString(R.string.ads_top_bannerid));
            topAdContainer.setVisibility(View.GONE);
        }

        if (remoteConfig.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            bottomAdContainer.post(new AdPostRunnable(this, 1));
        } else {
            bottomBannerAd = new BannerAdView(this);
            bottomBannerAd.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            bottomAdContainer.setVisibility(View.GONE);
        }

        UpdateComponent component;
        // The class lock makes every caller reuse a single UpdateComponent, which is created once
        // with the application context or, if that is null, with this activity.
        synchronized (ReviewFactory.class) {
            if (ReviewFactory.instance == null) {
                Context context = this.getApplicationContext();
                if (context == null) {
                    context = this;
                }

                AppContextProvider appContextProvider = new AppContextProvider(context);
                ReviewFactory.instance = new UpdateComponent(appContextProvider);
            }

            component = ReviewFactory.instance;
        }

        // The update manager comes from the shared component, and the listener is created once
        // here and then reused for each register and unregister.
        this.appUpdateManager = component.updateManagerProvider.get();
        this.updateListener = new AppUpdateListener(this);

        // The listener is registered here and again in onRestart, and unregistered in both onStop
        // and onDestroy.
        this.appUpdateManager.registerListener(this.updateListener);
        // This is the first update check; onActivityResult repeats it after a failed update.
        this.checkForAppUpdate();


        // The rater needs 3 install days, 5 launches and a remind interval of 1 before it can show
        // its dialog, and the config sets the button texts with the title hidden.
        AppRater rater = AppRater.with(this);
        rater.installDays = 3;
        rater.launchTimes = 5;
        rater.remindInterval = 1;
        AppRaterConfig appRaterConfig = rater.config;
        appRaterConfig.showNeutralButton = true;
        appRaterConfig.showTitle = false;
        appRaterConfig.titleResId = R.string.rate_dialog_title;
        appRaterConfig.neutralTextResId = R.string.rate_dialog_cancel;
        appRaterConfig.negativeTextResId = R.string.rate_dialog_no;
        appRaterConfig.positiveTextResId = R.string.rate_dialog_ok;
        Context context = rater.context;
        // The install date is written only when it is still 0, so later launches keep the first
        // value.
        long didRateDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0);
        if (didRateDate == 0L) {
            SharedPreferences.Editor editor1 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor1.putLong("android_rate_install_date", (new Date()).getTime());
            editor1.apply();
        }


        // This launch counter lives in android_rate_pref_file and is separate from launch_count in
        // "appreview"; it also rises once per onCreate.
        int launchCount1 = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        ++launchCount1;
        SharedPreferences.Editor launchEditor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        launchEditor.putInt("android_rate_launch_times", launchCount1);
        launchEditor.apply();
        AppRater sharedRater = AppRater.instance;
        context = sharedRater.context;
        boolean agreeShowDialog = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
        boolean launchTimesReached;
        // The dialog is considered only while the agree flag is true, which is its default, and
        // the stored launch count has reached launchTimes. For example, on the 5th onCreate, 5 >=
        // 5 passes.
        if (agreeShowDialog) {
            long launchTimes = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
            if (launchTimes >= sharedRater.launchTimes) {
                launchTimesReached = true;
            } else {
                launchTimesReached = false;
            }
        } else {
            launchTimesReached = false;
        }

        boolean shouldShowRateDialog = false;
        // After the launch check, the install date must be past installDays and the remind date
        // past remindInterval before shouldShowRateDialog becomes true.
        if (launchTimesReached) {
            long installDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L);
            if (AppRater.isOverDate(sharedRater.installDays, installDate)) {
                long remindDate = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0L);
                if (AppRater.isOverDate(sharedRater.remindInterval, remindDate)) {
                    shouldShowRateDialog = true;
                }
            }
        }

        if (shouldShowRateDialog) {
            AppRater.instance.showRateDialog(this);
        }

        // The preference string defaults to "20". A value that does not parse keeps the previous
        // AppState.textSize and only prints the error.
        String prefFontSize = preferences.getString(getString(R.string.sp_key_fontsize), "20");
        try {
            AppState.textSize = Integer.parseInt(prefFontSize);
        } catch (NumberFormatException e) {
            System.out.println("Could not parse " + e);
        }

        wordInput = findViewById(R.id.txtWord);
        searchButton = findViewById(R.id.BtnSearch);
        backButton = findViewById(R.id.BtnBack);
        englishText = findViewById(R.id.txtEnglish);
        // Sizes in sp scale with the user's font setting.
        englishText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
        hindiText = findViewById(R.id.txtHindi);
        hindiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, AppState.textSize);
        // The dictionary database is opened here, before the text and click listeners below can
        // query it.
        dictionaryDb = new WordTask((new DictionaryLoader(this)).getDatabase(), 7);
        this.wordInput.addTextChangedListener(this);
        wordInput.setOnItemClickListener(this);
        searchButton.setOnClickListener(searchClickListener);
        backButton.setOnClickListener(backClickListener);
        // The activity is its own init listener, so onInit receives the engine's status.
        textToSpeech = new TextToSpeech(this, this);
        favoriteButton.setOnClickListener(new MainClickListener(this, 2));
        speakButton.setOnClickListener(new ActionListener(this, 1));
        copyButton.setOnClickListener(new MainClickListener(this, 3));
        shareButton.setOnClickListener(new MainClickListener(this, 4));
    }

    /**
     * Each call starts a fresh asynchronous load, and AdLoadCallback receives the result.
     */
    public final void loadInterstitialAd() {
        AdRequestBuilder requestBuilder = new AdRequestBuilder(23);
        AdRequest adRequest = new AdRequest(requestBuilder);
        String adUnitId = this.getResources().getString(R.string.ads_interid);
        AdLoadCallback callback = new AdLoadCallback(this, 2);
        InterstitialAd.load(this, adUnitId, adRequest, callback);
    }

    // The counter cycles 2..8: at 8 the interstitial is shown, at 7 one is loaded
    public final void handleLaunchCounter() {
        // Trace: at 6 the counter becomes 7 and, if inapp_ads is "on", logs "open_inapp". At 7 it
        // becomes 8 and a load starts. At 8 it resets to 2 and shows the ad or loads one. Any
        // other value simply increments.
        int count = AppState.interstitialCounter;
        if (count == 8) {
            // The counter is reset before the show or load call, so the next cycle starts at 2
            // whatever happens next.
            AppState.interstitialCounter = 2;
            if (this.interstitialAd != null) {
                this.interstitialAd.show(this);
            } else {
                this.loadInterstitialAd();
            }

        } else {
            if (count == 7) {
                ++AppState.interstitialCounter;
                this.loadInterstitialAd();
            } else if (count == 6) {
                ++AppState.interstitialCounter;
                if (remoteConfig.getString("inapp_ads").equalsIgnoreCase("on")) {
                    // The event is logged with an empty bundle.
                    Bundle bundle = new Bundle();
                    EventDispatcher dispatcher = this.analytics.dispatcher;
                    dispatcher.dispatch(new LoggedEvent(dispatcher, null, "open_inapp", bundle, false));
                }
            } else {
                ++AppState.interstitialCounter;
            }

        }
    }

    /**
     * A picked word takes precedence over the last word. When the chosen value is null,
     * lookupWord's length call throws NullPointerException, which onResume catches.
     */
    public final void restoreLastWord() {
        if (AppState.hasPickedWord) {
            this.wordInput.setText(AppState.pickedWord);
            this.lookupWord(AppState.pickedWord);
        } else {
            this.wordInput.setText(AppState.lastWord);
            this.lookupWord(AppState.lastWord);
        }

        // Cleared after use, so a later resume falls back to the last word unless a picked word is
        // set again.
        AppState.pickedWord = null;
        AppState.hasPickedWord = false;
        // Both buttons are shown after a restore, whatever text the lookup left in the field.
        this.searchButton.setVisibility(View.VISIBLE);
        this.backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the field triggers onTextChanged's empty branch, which resets the suggestion
        // adapter before the restore sets the text again.
        this.wordInput.setText("");

        try {
            this.restoreLastWord();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Banners are resumed only if they exist, and each banner is checked separately.
        BannerAdBase bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.resume();
        }

        bannerAd = this.topBannerAd;
        if (bannerAd != null) {
            bannerAd.resume();
        }

    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The listener is registered again because onStop unregistered it.
        this.appUpdateManager.registerListener(this.updateListener);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unregistering in onStop stops update callbacks while the activity is not visible.
        this.unregisterUpdateListener();
    }

    @Override
    public final void onDestroy() {
        // The update listener is unregistered, text-to-speech is stopped and shut down, and any
        // banner views are destroyed before super.onDestroy.
        this.unregisterUpdateListener();
        this.textToSpeech.stop();
        this.textToSpeech.shutdown();
        // Clearing the shared last word means a later instance starts without one unless a word is
        // picked.
        AppState.lastWord = null;
        BannerAdBase bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        bannerAd = this.topBannerAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

    /**
     * Uses the same native-ad flow as the exit dialog, with DialogAdHelper code 26 and install and
     * no buttons. Because the dialog is not cancelable, only those buttons close it.
     */
    public final void showNewAppDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.new_app));
        builder.setIcon(R.drawable.ic_update_black_36dp);
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_old_layout, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        // Both banner containers are hidden while this dialog is showing.
        this.bottomAdContainer.setVisibility(View.GONE);
        this.topAdContainer.setVisibility(View.GONE);
        String adId = this.getResources().getString(R.string.admob_native);
        AdClientFactory adClientFactory = AdsSdk.instance.clientFactory;
        NativeAdOptions adOptions = new NativeAdOptions();
        NativeAdLoader nativeAdLoader = new NativeAdLoaderFactory(adClientFactory, this, adId, adOptions).create(this, false);
        DialogAdHelper adListener = new DialogAdHelper(this, 26, dialogView);

        try {
            nativeAdLoader.addNativeAdListener(new NativeAdListenerWrapper(adListener, 1));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, nativeAdLoader.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            AdLoaderBuilder fallbackBuilder = new AdLoaderBuilder();
            AdLoaderAdapter fallbackAdapter = new AdLoaderAdapter(fallbackBuilder);
            adLoader = new AdLoader(this, fallbackAdapter);
        }

        AdRequestBuilder requestBuilder = new AdRequestBuilder(23);
        AdRequest adRequest = new AdRequest(requestBuilder);
        adLoader.loadAd(adRequest);
        builder.setPositiveButton(this.getResources().getString(R.string.install), new InstallDialogListener(this, 0));
        builder.setNegativeButton(this.getResources().getString(R.string.click_no), new InstallDialogListener(this, 1));
        builder.show();
    }

    /**
     * First registers every asset view by id, then fills them from the ad, and calls setNativeAd
     * last, after all views are registered. The headline and media views are required, because
     * requireNonNull throws if the layout lacks them.
     */
    public static void populateNativeAdView(NativeAdInfo nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        View view = adView.getHeadlineView();
        Objects.requireNonNull(view);
        ((TextView)view).setText(nativeAd.getHeadline());
        view = adView.getMediaView();
        Objects.requireNonNull(view);
        ((MediaView)view).setMediaContent(nativeAd.getMediaContent());
        // A missing body, call to action, price, store, rating or advertiser makes its view
        // INVISIBLE, which keeps its space in the layout.
        if (nativeAd.getBody() == null) {
            view = adView.getBodyView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getBodyView();
            Objects.requireNonNull(view);
            view.setVisibility(View.VISIBLE);
            TextView bodyView = (TextView)adView.getBodyView();
            bodyView.setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            view = adView.getCallToActionView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getCallToActionView();
            Objects.requireNonNull(view);
            view.setVisibility(View.VISIBLE);
            Button callToActionButton = (Button)adView.getCallToActionView();
            callToActionButton.setText(nativeAd.getCallToAction());
        }

        // The icon is read from the LoadedNativeAd field, so nativeAd must be that type. A missing
        // icon uses GONE, so unlike the other assets it does not keep its space.
        NativeAdImage adIcon = ((LoadedNativeAd) nativeAd).icon;
        if (adIcon == null) {
            view = adView.getIconView();
            Objects.requireNonNull(view);
            view.setVisibility(View.GONE);
        } else {
            view = adView.getIconView();
            Objects.requireNonNull(view);
            ImageView iconView = (ImageView)view;
            iconView.setImageDrawable(adIcon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            view = adView.getPriceView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getPriceView();
            Objects.requireNonNull(view);
            view.setVisibility(View.VISIBLE);
            TextView priceView = (TextView)adView.getPriceView();
            priceView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            view = adView.getStoreView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getStoreView();
            Objects.requireNonNull(view);
            view.setVisibility(View.VISIBLE);
            TextView storeView = (TextView)adView.getStoreView();
            storeView.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            view = adView.getStarRatingView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getStarRatingView();
            Objects.requireNonNull(view);
            ((RatingBar)view).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            view = adView.getAdvertiserView();
            Objects.requireNonNull(view);
            view.setVisibility(View.INVISIBLE);
        } else {
            view = adView.getAdvertiserView();
            Objects.requireNonNull(view);
            TextView advertiserView = (TextView)view;
            advertiserView.setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }
    // Update ---

    public final void checkForAppUpdate() {
        AppUpdateManager updateManager = this.appUpdateManager;
        String packageName = updateManager.context.getPackageName();
        AppUpdateInfoSource infoSource = updateManager.infoSource;
        UpdateTaskSource taskSource = infoSource.taskSource;
        Task task;
        // Without a task source the result is an unavailable task. Otherwise UpdateCallback
        // completes a TaskCompletionSource with the info for this package.
        if (taskSource == null) {
            task = AppUpdateInfoSource.unavailableTask();
        } else {
            Object[] args = new Object[]{packageName};
            AppUpdateInfoSource.logger.info("requestUpdateInfo(%s)", args);
            TaskCompletionSource source = new TaskCompletionSource();
            taskSource.execute(new UpdateCallback(infoSource, source, packageName, source), source);
            task = source.getTask();
        }

        // Only a successful result reaches ResultListener; a failed task triggers nothing here.
        task.addOnSuccessListener(new ResultListener(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code these update results arrive with. Any result other than cancelled
        // or OK shows the failure text and checks for an update again.
        if (requestCode == 123) {
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, this.getResources().getString(R.string.update_cancel), Toast.LENGTH_LONG).show();
            } else if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, this.getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, this.getResources().getString(R.string.update_failed), Toast.LENGTH_LONG).show();
                this.checkForAppUpdate();
            }
        }

    }

    public final void unregisterUpdateListener() {
        AppUpdateManager updateManager = this.appUpdateManager;
        // The null check covers a call before onCreate has assigned the manager. The registry is
        // changed under the manager's lock.
        if (updateManager != null) {
            AppUpdateListener listener = this.updateListener;
            synchronized (updateManager) {
                updateManager.listenerRegistry.unregister(listener);
            }
        }

    }
    // Rating ---

    public final void requestInAppReview() {
        // The review manager's delegate must be a PlayReviewManager for this cast.
        PlayReviewManager playReviewManager = (PlayReviewManager) this.reviewManager.delegate;
        PlayLogger logger = PlayReviewManager.logger;
        logger.log("requestInAppReview (%s)", playReviewManager.packageName);
        Task task;
        // With no bound service, the error is logged at ERROR level and the task fails at once
        // with ReviewException(-1, 2).
        if (playReviewManager.service == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }

            task = Tasks.forException(new ReviewException(-1, 2));
        } else {
            TaskCompletionSource source = new TaskCompletionSource();
            ReviewService service = playReviewManager.service;
            ReviewTask reviewTask = new ReviewTask(playReviewManager, source, source, 2);
            // The source is added to the service's pending tasks under its lock, and a completion
            // listener is attached to it.
            synchronized (service.lock) {
                service.pendingTasks.add(source);
                source.getTask().addOnCompleteListener(new ReviewManager(service, 27, source));
            }

            synchronized (service.lock) {
                // bindCount rises on each request, and a previous count above 0 only logs that the
                // service is already connected.
                if (service.bindCount.getAndIncrement() > 0) {
                    PlayLogger serviceLogger = service.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(serviceLogger.tag, "Already connected to the service.", args));
                    }
                }
            }

            // The connect task wraps the review task and runs on the service's handler, which
            // completes the shared source.
            ReviewTask connectTask = new ReviewTask(service, source, reviewTask, 0);
            service.getHandler().post(connectTask);
            task = source.getTask();
        }

        // This listener gets both success and failure, unlike checkForAppUpdate's success-only
        // listener.
        task.addOnCompleteListener(new ResultListener(this));
    }
    // Other ---

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // nav_favorite opens FavoriteActivity, and every other menu item opens HistoryActivity.
        startActivity(new Intent(this, item.getItemId() == R.id.nav_favorite ? FavoriteActivity.class : HistoryActivity.class));
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        // Returning true marks the tapped item as handled.
        return true;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Empty input installs an empty adapter and hides back. One character loads the
        // suggestions for that prefix. Longer input keeps the first-character list, which the
        // autocomplete field's own filtering narrows.
        if (text.length() == 0) {
            this.searchButton.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            ArrayAdapter emptyAdapter = new ArrayAdapter(this, R.layout.autocomplete_list_item, new ArrayList());
            this.wordInput.setAdapter(emptyAdapter);
        } else if (text.length() == 1) {
            this.searchButton.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.VISIBLE);
            WordTask wordTask = this.dictionaryDb;
            String prefix = text.toString();
            ArrayList suggestions = wordTask.searchWords(prefix);
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.autocomplete_list_item, suggestions);
            this.wordInput.setAdapter(adapter);
        }

    }

    public final void lookupWord(String word) {
        // An empty word does nothing, so neither the display nor the suggestions change.
        if (word.length() != 0) {
            WordEntry wordEntry = null;
            // This is an exact match on word1, and only the first row is used. For example, a row
            // with id 42 and favouriteword 1 gives a WordEntry with id 42 and favourite true.
            Cursor cursor = ((SQLiteDatabase) this.dictionaryDb.target).query("words", new String[]{"id", "word1", "word2", "favouriteword"}, "word1 = ?", new String[]{word}, null, null, null);
            int idIndex = cursor.getColumnIndex("id");
            int wordIndex = cursor.getColumnIndex("word1");
            int translationIndex = cursor.getColumnIndex("word2");
            int favouriteIndex = cursor.getColumnIndex("favouriteword");
            if (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String foundWord = cursor.getString(wordIndex);
                String translation = cursor.getString(translationIndex);
                boolean favourite;
                if (cursor.getInt(favouriteIndex) == 1) {
                    favourite = true;
                } else {
                    favourite = false;
                }
                wordEntry = new WordEntry(foundWord, id, translation, favourite);
            }
            cursor.close();

            // On no match the displayed word, currentWordID and favourite state keep their
            // previous values, and only a matched word is stored as the last word and recorded as
            // recent.
            if (wordEntry != null) {
                AppState.lastWord = word;
                this.englishText.setText(wordEntry.word);
                this.currentWordID = wordEntry.id;
                this.isFavourite = wordEntry.favourite;
                this.hindiText.setText(wordEntry.translation);

                // Record the word in the recent words table
                String wordId = Integer.toString(this.currentWordID);
                WordTask wordTask = this.dictionaryDb;
                // The recent-words row for this id gets its time updated if it exists, or is
                // inserted otherwise. Any exception here is swallowed, so the lookup still
                // completes.
                try (Cursor recentCursor = ((SQLiteDatabase) wordTask.target).query("recent_words", new String[]{"id", "updatetime"}, "id = ?", new String[]{wordId}, null, null, null)) {
                    recentCursor.moveToFirst();
                    if (recentCursor.getCount() > 0) {
                        wordTask.updateRecentTime(Integer.parseInt(wordId));
                        Log.d("update", "update");
                    } else {
                        wordTask.recordRecentWord(Integer.parseInt(wordId));
                        Log.d("insert", "insert");
                    }
                } catch (Exception ignored) {
                }
            }

            // Suggestions always come from the first character, matched or not. For example,
            // "apple" reloads the list for "a".
            word = word.substring(0, 1);
            ArrayList suggestions = this.dictionaryDb.searchWords(word);
            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.autocomplete_list_item, suggestions);
            this.wordInput.setAdapter(adapter);
        }
    }

    @Override
    public final void onInit(int status) {
        // If initialization fails, no language is set.
        if (status == TextToSpeech.SUCCESS) {
            this.textToSpeech.setLanguage(Locale.US);
        }

    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The word is read from the field, which already holds the chosen item, rather than from
        // position.
        String selectedWord = this.wordInput.getText().toString();
        this.lookupWord(selectedWord);
        IBinder token = this.wordInput.getWindowToken();
        // The keyboard is hidden through the input field's window token once the lookup has filled
        // the display.
        InputMethodManager inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(token, 0);
    }

    // Ads ---
    @Override
    public final void onPause() {
        // Each existing banner is paused before super.onPause.
        BannerAdBase bannerAd = this.bottomBannerAd;
        if (bannerAd != null) {
            bannerAd.pause();
        }

        bannerAd = this.topBannerAd;
        if (bannerAd != null) {
            bannerAd.pause();
        }

        super.onPause();
    }
}
