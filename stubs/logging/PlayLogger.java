// Stand-in for Play Core's logger: info lines under the "PlayCore" log tag.
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public void log(String message, Object... args) {
        Log.i("PlayCore", format(tag, message, args));
    }

    public void info(String message, Object... args) {
        log(message, args);
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }
}
