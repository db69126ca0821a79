// Stand-in for in-app messaging's logger.
package logging;

import java.util.logging.Logger;

public final class AppLogger {
    public static void logInfo(String message) {
        Logger.getLogger("FIAM.Headless").info(message);
    }
}
