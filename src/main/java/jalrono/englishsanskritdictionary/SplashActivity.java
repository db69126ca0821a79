/*
 * Requests an interstitial with AdLoadCallback code 3, opens MainActivity and finishes itself, all
 * in one onCreate.
 */
package jalrono.englishsanskritdictionary;

import android.content.Intent;
import android.os.Bundle;

import ads.AdRequest;
import adsupport.AdRequestBuilder;
import app.ui.AdLoadCallback;
import appcompat.AppCompatActivity;
import interstitial.InterstitialAd;

/**
 * Launcher: loads an interstitial, opens the main screen, shows the interstitial if one loaded,
 * and finishes.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * onCreate shows the ad only if this field is non-null when it reaches that check.
     */
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialAd.load(this, getString(R.string.ads_interid), new AdRequest(new AdRequestBuilder(23)), new AdLoadCallback(this, 3));
        startActivity(new Intent(this, MainActivity.class));
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // Finishing drops the splash screen, so pressing back on the main screen does not return
        // here.
        finish();
    }
}
