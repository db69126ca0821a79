// Stand-in for Firebase Remote Config's settings and their builder.
package androidx.emoji2.text;

public final class w_2 {
    public long minimumFetchIntervalSeconds = 43200;

    public w_2() {
    }

    public w_2(w_2 builder) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
    }

    public void a() {
        minimumFetchIntervalSeconds = 3600;
    }
}
