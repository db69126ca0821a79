// Stand-in for Firebase Analytics: events are recorded locally, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.g1_2;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final g1_2 a = new g1_2();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
