// Stand-in for Firebase Analytics: events are recorded locally, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.EventDispatcher;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    public final EventDispatcher dispatcher = new EventDispatcher();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }
}
