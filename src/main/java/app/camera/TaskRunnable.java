/*
 * Holds a target, an argument and an integer selector, so one Runnable class can carry several
 * deferred actions. run casts both objects to the types the selected branch needs. Type 0
 * refreshes one use case's session configuration. Type 1 enqueues a task and drains the queue.
 * Types 2 and above hand target and arg to static methods declared on the target's class.
 */
package app.camera;

import camera.core.UseCase;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several deferred actions, selected by type, on the given target and argument.
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final Object arg;
    public final int type;

    public TaskRunnable(Object target, int type, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch(type) {
            case 0: {
                UseCaseAdapter useCaseAdapter = (UseCaseAdapter) target;
                UseCase useCase = (UseCase) arg;

                useCaseAdapter.logDebug("Use case " + useCase + " UPDATED", null);
                // The key joins the name with the hash code, so two use cases sharing a name get
                // separate entries. updateSessionConfig must run after this update so that it sees
                // the new config.
                useCaseAdapter.attachState.updateUseCase(useCase.getName() + useCase.hashCode(), useCase.sessionConfig);

                useCaseAdapter.updateSessionConfig();
                break;
            }
            case 1: {
                androidx.lifecycle.DispatchQueue eventsQueue = (androidx.lifecycle.DispatchQueue) target;
                Runnable task = (Runnable) arg;

                Intrinsics.checkNotNullParameter(eventsQueue, "this$0");
                Intrinsics.checkNotNullParameter(task, "$runnable");

                // offer returns false when the queue refuses the task; that throws rather than
                // silently dropping the runnable. drainQueue runs only after a successful insert.
                if (!eventsQueue.queue.offer(task)) {
                    throw new IllegalStateException("cannot enqueue any more runnables".toString());
                } else {
                    eventsQueue.drainQueue();
                }
                break;
            }
            case 2: {
                com.applovin.exoplayer2.b.g_2.a_2 dispatcher = (com.applovin.exoplayer2.b.g_2.a_2) target;
                Exception exception = (Exception) arg;

                com.applovin.exoplayer2.b.g_2.a_2.d(dispatcher, exception);
                break;
            }
            // Every type above 2 lands here.
            default: {
                com.applovin.exoplayer2.m.n_2.a_2 dispatcher = (com.applovin.exoplayer2.m.n_2.a_2) target;
                String decoderName = (String) arg;

                com.applovin.exoplayer2.m.n_2.a_2.f(dispatcher, decoderName);
            }
        }
    }

}
