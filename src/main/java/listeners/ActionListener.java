package listeners;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import jalrono.englishsanskritdictionary.MainActivity;

/**
 * Buttons of the main screen: 1 speaks the shown English word, 2 looks up the search box's word,
 * hides the keyboard and advances the interstitial counter. An empty box does nothing.
 */
public final class ActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int type;

    public ActionListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        if (type == 1) {
            activity.textToSpeech.speak(activity.englishText.getText(), TextToSpeech.QUEUE_FLUSH, null, "word");
            return;
        }
        String word = activity.wordInput.getText().toString();
        if (word.length() == 0) {
            return;
        }
        activity.lookupWord(word);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.wordInput.getWindowToken(), 0);
        activity.handleLaunchCounter();
    }
}
