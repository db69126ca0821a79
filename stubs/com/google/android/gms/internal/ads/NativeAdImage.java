// Stand-in for the Ads SDK's native ad icon.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class NativeAdImage {
    public Drawable drawable;
}
