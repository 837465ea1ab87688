/*
 * Pairs a target with an integer selector, so one Runnable class can carry either of two deferred
 * actions. Type 0 notifies the state callback of each pending session task in a set; every other
 * type refreshes a dots indicator.
 */
package app.camera;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

// Runs one of two deferred actions, selected by type, on the given target.
public final class BatchRunnable implements Runnable {

    public final int type;
    public final Object target;

    public BatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Walks the set in insertion order and notifies each task's callback. The set is
                // not cleared, so running this twice notifies every task again.
                LinkedHashSet<SessionTask> pendingTasks = (LinkedHashSet<SessionTask>) target;

                Iterator<SessionTask> pendingTaskIterator = pendingTasks.iterator();

                while (pendingTaskIterator.hasNext()) {
                    SessionTask pendingTask = pendingTaskIterator.next();

                    pendingTask.getStateCallback().onSessionFinished(pendingTask);
                }
                break;
            default: {
                BaseDotsIndicator baseDotsIndicator = (BaseDotsIndicator) target;

                Intrinsics.checkNotNullParameter(baseDotsIndicator, "$baseDotsIndicator");
                baseDotsIndicator.refreshDots();
            }
        }
    }

}
