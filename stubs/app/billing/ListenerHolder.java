// Stands in for AppMetrica's billing connection holder: it keeps the listeners of running queries
// and ends the billing connection once the last one is removed.
package app.billing;

import com.android.billingclient.api.e_2;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerHolder {
    public final e_2 billingClient;
    public final Set<Object> listeners = new CopyOnWriteArraySet<>();

    public ListenerHolder(e_2 billingClient) {
        this.billingClient = billingClient;
    }

    public void remove(Object listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            billingClient.endConnection();
        }
    }
}
