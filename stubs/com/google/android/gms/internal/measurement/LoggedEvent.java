// Stand-in for Firebase Analytics' logged event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LoggedEvent {
    public final String name;
    public final Bundle params;

    public LoggedEvent(EventDispatcher dispatcher, String origin, String name, Bundle params, boolean flag) {
        this.name = name;
        this.params = params;
    }
}
