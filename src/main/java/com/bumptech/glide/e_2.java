package com.bumptech.glide;

/**
 * The app's shared state between its screens.
 */
public final class e_2 {
    // Interstitial counter, cycling 2..8 in MainActivity.handleLaunchCounter.
    public static int h = 2;
    // Text size in sp.
    public static int i = 20;
    // The last word found on the main screen.
    public static String j;
    // Set with l when a list screen picks a word to show on the main screen.
    public static boolean k;
    public static String l;
}
