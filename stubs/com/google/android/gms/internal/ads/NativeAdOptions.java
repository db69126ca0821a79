// Stand-in for the Ads SDK's native ad options (none are used).
package com.google.android.gms.internal.ads;

public final class NativeAdOptions {
}
