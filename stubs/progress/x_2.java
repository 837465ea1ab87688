// Stands in for the Facebook SDK's global settings: whether app events are logged automatically,
// and the progress reporting threshold in bytes.
package progress;

import java.util.concurrent.atomic.AtomicLong;

public final class x_2 {
    public static volatile boolean autoLogAppEventsEnabled = true;
    public static final AtomicLong g = new AtomicLong(65536);

    private x_2() {
    }

    public static boolean c() {
        return autoLogAppEventsEnabled;
    }
}
