// Stand-in for Glide's per-screen request manager.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide c;
    public final Context d;

    public RequestManager(Glide glide, Context context) {
        c = glide;
        d = context;
    }
}
