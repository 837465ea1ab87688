// Stands in for CameraX's Logger.
package camera.core;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    /**
     * Always logs; CameraX's Logger first checks the level.
     */
    public static void debug(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
