// Stands in for Crashlytics' direct analytics event logger: it logs under the "clx" origin.
package eventlog;

import android.os.Bundle;

import connector.EventConnector;

public class OriginEventLogger {
    public final EventConnector connector;

    public OriginEventLogger(EventConnector connector) {
        this.connector = connector;
    }

    public void logEvent(String name, Bundle params) {
        connector.logEvent("clx", name, params);
    }
}
