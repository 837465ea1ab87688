// Stands in for Crashlytics' blocking analytics event logger: it logs through the direct logger
// and keeps the time unit of its wait for the echo.
package breadcrumbs;

import android.os.Bundle;

import eventlog.OriginEventLogger;

import java.util.concurrent.TimeUnit;

public class BlockingEventLogger {
    public final OriginEventLogger logger;
    public final TimeUnit timeUnit;

    public BlockingEventLogger(OriginEventLogger logger, TimeUnit timeUnit) {
        this.logger = logger;
        this.timeUnit = timeUnit;
    }

    public void logEvent(String name, Bundle params) {
        logger.logEvent(name, params);
    }
}
