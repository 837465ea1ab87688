// Stands in for CameraX's camera2 interop step that drops the pending capture options and hands the
// completer to the session, which completes it once a result shows the update.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.camera.misc.CameraControlSession;
import options.CaptureOptions;

public final class ClearOptionsRunnable implements Runnable {
    public final CameraControlSession session;
    public final int kind;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public ClearOptionsRunnable(CameraControlSession session, int kind, CallbackToFutureAdapter.Completer<Void> completer) {
        this.session = session;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        synchronized (session.lock) {
            session.pendingOptions = new CaptureOptions.Builder();
        }
        session.setCompleter(completer);
    }
}
