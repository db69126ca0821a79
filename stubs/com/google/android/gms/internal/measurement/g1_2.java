// Stand-in for Firebase Analytics' event dispatcher: keeps every logged event in `events`.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class g1_2 {
    public final List<a1> events = new ArrayList<>();

    public void b(a1 event) {
        events.add(event);
    }
}
