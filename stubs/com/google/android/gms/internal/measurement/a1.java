// Stand-in for Firebase Analytics' logged event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class a1 {
    public final String name;
    public final Bundle params;

    public a1(g1_2 dispatcher, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
