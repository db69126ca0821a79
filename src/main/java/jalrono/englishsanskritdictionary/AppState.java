package jalrono.englishsanskritdictionary;

/**
 * The app's shared state between its screens.
 */
public final class AppState {
    // Interstitial counter, cycling 2..8 in MainActivity.handleLaunchCounter.
    public static int interstitialCounter = 2;
    // Text size in sp.
    public static int textSize = 20;
    // The last word found on the main screen.
    public static String lastWord;
    // Set with pickedWord when a list screen picks a word to show on the main screen.
    public static boolean hasPickedWord;
    public static String pickedWord;
}
