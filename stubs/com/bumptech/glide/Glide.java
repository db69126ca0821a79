// Stand-in for Glide's entry point (an image-loading library; this one loads synchronously).
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {
    public final Retriever requestManagerRetriever = new Retriever();

    public static Glide get(Context context) {
        return new Glide();
    }

    public final class Retriever {
        public RequestManager get(Activity activity) {
            return new RequestManager(Glide.this, activity);
        }
    }
}
