// Stands in for the lifecycle library's DispatchQueue: queue holds the waiting runnables,
// drainQueue() runs them.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class DispatchQueue {
    public final Queue<Runnable> queue = new ArrayDeque<>();
    private boolean isDraining;

    public void drainQueue() {
        // A runnable that enqueues another one while draining leaves it to the running loop.
        if (isDraining) {
            return;
        }
        isDraining = true;
        try {
            Runnable next;
            while ((next = queue.poll()) != null) {
                next.run();
            }
        } finally {
            isDraining = false;
        }
    }
}
