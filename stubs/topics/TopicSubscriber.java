// Stands in for Firebase Cloud Messaging's topic subscriber: store holds the topic operations
// still to send. No server is reached, so a sync takes every waiting operation as done.
package topics;

import java.util.ArrayDeque;
import java.util.Queue;

public class TopicSubscriber {
    public final Queue<String> store = new ArrayDeque<>();
    public boolean syncing;
    public int syncs;

    public void scheduleSync(long delaySeconds) {
        synchronized (this) {
            syncing = true;
        }
        while (store.poll() != null) {
            syncs++;
        }
        synchronized (this) {
            syncing = false;
        }
    }
}
