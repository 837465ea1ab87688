// Stands in for AppMetrica's SafeRunnable: a runnable whose failures are logged, not thrown.
package tasks;

import android.util.Log;

public abstract class SafeTask implements Runnable {

    public abstract void runSafely() throws Throwable;

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable t) {
            Log.e("AppMetrica", "Billing task failed", t);
        }
    }
}
