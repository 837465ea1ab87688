// Stands in for the Firebase analytics connector: one listener per origin, and events logged
// under an origin. No analytics service is reached; events go to the listeners of that origin.
package connector;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventConnector {

    public interface Listener {
        void onMessageTriggered(String name, Bundle params);
    }

    public final Map<String, Listener> listeners = new LinkedHashMap<>();

    // Null when the origin already has a listener.
    public ListenerHandle registerListener(String origin, Listener listener) {
        if (listeners.containsKey(origin)) {
            return null;
        }
        listeners.put(origin, listener);
        return () -> listeners.remove(origin);
    }

    public void logEvent(String origin, String name, Bundle params) {
        for (Listener listener : listeners.values()) {
            listener.onMessageTriggered(name, params);
        }
    }
}
