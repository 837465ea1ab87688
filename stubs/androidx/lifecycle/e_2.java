// Stands in for the lifecycle library's DispatchQueue under the name the shrunk build gave it:
// d is the queue of waiting runnables, a() drains it.
package androidx.lifecycle;

import java.util.ArrayDeque;
import java.util.Queue;

public final class e_2 {
    public final Queue<Runnable> d = new ArrayDeque<>();
    private boolean isDraining;

    public void a() {
        // A runnable that enqueues another one while draining leaves it to the running loop.
        if (isDraining) {
            return;
        }
        isDraining = true;
        try {
            Runnable next;
            while ((next = d.poll()) != null) {
                next.run();
            }
        } finally {
            isDraining = false;
        }
    }
}
