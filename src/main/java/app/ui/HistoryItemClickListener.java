/*
 * Handles clicks on the parts of a favorites row. Type 0, for the row itself, records the picked
 * word in AppState, returns to MainActivity and shows the interstitial if one is loaded. Any other
 * type opens a non-cancelable delete confirmation dialog and hides both banners while it is up. It
 * also starts a native ad request for the dialog layout and wires Yes and No to
 * DeleteConfirmListener and DialogCancelListener, both of which restore the banners. All casts
 * assume the adapter's activity is a FavoriteActivity.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptions;
import appcompat.AlertDialogBuilder;

import jalrono.englishsanskritdictionary.AppState;
import jalrono.englishsanskritdictionary.FavoriteActivity;
import jalrono.englishsanskritdictionary.MainActivity;
import jalrono.englishsanskritdictionary.R;

import model.WordEntry;

import adclient.NativeAdLoader;
import adclient.AdLoaderAdapter;
import adclient.AdLoaderBuilder;

import adlog.AdLog;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final int type;
    public final WordListAdapter adapter;
    public final int position;

    public HistoryItemClickListener(WordListAdapter adapter, int position, int returntype) {
        type = returntype;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                // The word is looked up at click time by the position captured when the row was
                // built.
                AppState.pickedWord = ((WordEntry) adapter.items.get(position)).word;
                // The flag is set alongside the word so the main screen can tell that a word was
                // picked.
                AppState.hasPickedWord = true;
                final Intent intent = new Intent(adapter.context, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and finishes
                // the activities above it, instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adapter.context.startActivity(intent);
                FavoriteActivity favorite = (FavoriteActivity) adapter.activity;
                interstitial.InterstitialAd interstitialAd = favorite.interstitialAd;
                if (interstitialAd != null) {
                    // The interstitial is shown only if one has loaded; otherwise navigation
                    // happens with no ad.
                    interstitialAd.show(favorite);
                }
                break;
            default:
                final Context context = this.adapter.context;
                final AlertDialogBuilder builder = new AlertDialogBuilder(context);
                appcompat.AlertParams params = builder.params;
                params.title = context.getResources().getString(R.string.delete_item_title);
                params.iconId = R.drawable.ic_delete_forever_black_36dp;
                FavoriteActivity activity = (FavoriteActivity) this.adapter.activity;
                View layout = activity.getLayoutInflater().inflate(R.layout.dialog_old_layout, null);
                params.view = layout;
                // Not cancelable, so back or an outside tap cannot close the dialog and leave the
                // banners hidden.
                params.cancelable = false;
                activity.bottomAdContainer.setVisibility(View.GONE);
                activity.topAdContainer.setVisibility(View.GONE);

                // Load a native ad into the dialog layout
                String ads_native = activity.getResources().getString(R.string.admob_native);
                // The ad unit id comes from the native ad string resource.
                NativeAdLoader nativeAdLoader = new adclient.NativeAdLoaderFactory(adclient.AdsSdk.instance.clientFactory, activity, ads_native, new NativeAdOptions()).create(activity, false);
                // The helper receives the adapter and the inflated dialog layout that the native
                // ad is meant for.
                dialogs.DialogAdHelper nativeAdListener = new dialogs.DialogAdHelper(this.adapter, 24, layout);
                try {
                    // If the listener cannot be added, the failure is logged and loading still
                    // goes ahead.
                    nativeAdLoader.addNativeAdListener(new NativeAdListenerWrapper(nativeAdListener, 1));
                } catch (RemoteException e) {
                    AdLog.warn("Failed to add google native ad listener", e);
                }
                ads.AdLoader adLoader;
                try {
                    adLoader = new ads.AdLoader(activity, nativeAdLoader.build());
                } catch (RemoteException e) {
                    AdLog.error("Failed to build AdLoader.", e);
                    adLoader = new ads.AdLoader(activity, new AdLoaderAdapter(new AdLoaderBuilder()));
                }
                adsupport.AdRequestBuilder requestBuilder = new adsupport.AdRequestBuilder(23);
                adLoader.loadAd(new ads.AdRequest(requestBuilder));

                params.positiveButtonText = activity.getResources().getString(R.string.click_yes);
                // Both button listeners get code 0, which selects their favorites branch.
                params.positiveButtonListener = new DeleteConfirmListener(this.adapter, this.position, 0);
                params.negativeButtonText = activity.getResources().getString(R.string.click_no);
                params.negativeButtonListener = new DialogCancelListener(this.adapter, 0);

                // The dialog is shown while the native ad request may still be in flight.
                builder.create().show();
                break;
        }
    }
}
