// Stands in for CameraX's camera2 camera control (Camera2CameraControlImpl): its executor, the
// listeners that see each capture result, and the session updates the controls ask for.
package app.camera;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class CameraSession {

    public interface CaptureCallback {
        // Returns true when the listener is done and may be removed.
        boolean onCaptureResult(TotalCaptureResult result);
    }

    public static final class SessionCallback {
        public final Set<CaptureCallback> resultListeners = new CopyOnWriteArraySet<>();
    }

    public final Executor executor;
    public final SessionCallback sessionCallback = new SessionCallback();
    public boolean torchOn;
    public int useCount;
    public int sessionUpdates;

    public CameraSession(Executor executor) {
        this.executor = executor;
    }

    public void enableTorchInternal(boolean on) {
        torchOn = on;
        updateSessionConfig();
    }

    // The camera would build a new repeating request from the controls' current options.
    public void updateSessionConfig() {
        sessionUpdates++;
    }

    public void decrementUseCount() {
        if (useCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        useCount--;
    }
}
