// Stands in for the Facebook SDK's global settings: whether app events are logged automatically,
// and the progress reporting threshold in bytes.
package progress;

import java.util.concurrent.atomic.AtomicLong;

public final class FacebookSdk {
    public static volatile boolean autoLogAppEventsEnabled = true;
    public static final AtomicLong onProgressThreshold = new AtomicLong(65536);

    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEventsEnabled;
    }
}
