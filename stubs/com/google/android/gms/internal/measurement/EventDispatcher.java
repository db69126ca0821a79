// Stand-in for Firebase Analytics' event dispatcher: keeps every logged event in `events`.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    public final List<LoggedEvent> events = new ArrayList<>();

    public void dispatch(LoggedEvent event) {
        events.add(event);
    }
}
