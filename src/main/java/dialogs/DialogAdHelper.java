/*
 * Loads a native ad and shows it inside a dialog's layout. load builds a native ad loader,
 * registers this helper as its loaded-ad listener and sends a request. When an ad arrives,
 * onNativeAdLoaded inflates an ad view, fills it through MainActivity.populateNativeAdView and
 * swaps it into the layout's ad placeholder. The owner only supplies the activity used for
 * inflating.
 */
package dialogs;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptions;

import adclient.AdLoaderAdapter;
import adclient.AdLoaderBuilder;
import adclient.AdsSdk;
import adclient.NativeAdLoader;
import adclient.NativeAdLoaderFactory;
import adlog.AdLog;
import ads.AdLoader;
import ads.AdRequest;
import adsupport.AdRequestBuilder;
import app.ui.WordListAdapter;
import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.R;
import nativead.NativeAdInfo;

/**
 * Puts a loaded native ad into a dialog's layout. The owner is the main screen (kind 22 exit
 * dialog, 26 new-version dialog) or a list screen's adapter (24 favourites, 25 history delete
 * dialog).
 */
public final class DialogAdHelper implements NativeAdInfo.OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;
    public final View layout;

    public DialogAdHelper(Object owner, int kind, View layout) {
        this.owner = owner;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAdInfo nativeAd) {
        // A WordListAdapter owner gives its activity. Any other owner must itself be an Activity,
        // or the cast throws.
        Activity activity = owner instanceof WordListAdapter ? ((WordListAdapter) owner).activity : (Activity) owner;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, null);
        MainActivity.populateNativeAdView(nativeAd, adView);
        FrameLayout placeholder = layout.findViewById(R.id.ad_placeholder);
        // Clearing first makes a later ad replace the earlier one instead of sitting beside it.
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }

    // Loads a native ad for this helper's dialog, as the main screen's dialogs do.
    public final void load(Activity activity) {
        NativeAdLoader nativeAdLoader = new NativeAdLoaderFactory(AdsSdk.instance.clientFactory, activity, activity.getString(R.string.admob_native), new NativeAdOptions()).create(activity, false);
        AdLoader adLoader;
        try {
            // The wrapper routes loaded ads back to onNativeAdLoaded on this helper.
            nativeAdLoader.addNativeAdListener(new NativeAdListenerWrapper(this, 1));
            adLoader = new AdLoader(activity, nativeAdLoader.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new AdLoaderAdapter(new AdLoaderBuilder()));
        }
        // The request is built the same way as the screens' banner and interstitial requests.
        adLoader.loadAd(new AdRequest(new AdRequestBuilder(23)));
    }
}
