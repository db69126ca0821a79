// Stand-in for the Ads SDK's ad loader.
package ads;

import android.content.Context;

import adclient.AdLoaderAdapter;

public final class AdLoader {
    public final AdLoaderAdapter adapter;

    public AdLoader(Context context, AdLoaderAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadAd(AdRequest request) {
        adapter.load();
    }
}
