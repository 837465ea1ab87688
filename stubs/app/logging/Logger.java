// Stand-in for PremiumHelper's Timber-style logger (app.logging.Logger): a format string and its
// arguments, written to the Android log.
package app.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String format, Object... args) {
        Log.d("PremiumHelper", String.format(format, args));
    }
}
