// Stands in for Crashlytics' logger.
package logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger("FirebaseCrashlytics");

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs at every level, unlike Crashlytics' logger, which first checks Log.isLoggable for the
     * tag and level.
     */
    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
