/*
 * Holds the state for adding capture-request options to a camera session: a pending options
 * builder guarded by lock, an active flag, and the completer of the newest option update.
 * setCompleter stores a completer and, when the session is active, queues a SessionUpdateTask on
 * the camera session's executor. getCurrentOptions tags the built options with that completer's
 * hashCode so CaptureResultListener can complete it. DeferredRunnable flips isActive and cancels
 * pending work on deactivation.
 */
package app.camera.misc;

import androidx.camera.core.CameraControl;

import app.camera.CameraSession;
import camera.SessionUpdateTask;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import options.CaptureOptions;

public final class CameraControlSession {
    public final CameraSession cameraSession;
    public final Executor executor;
    public boolean isActive = false;
    public final CaptureResultListener callback;
    /**
     * Set when an update arrives while inactive, so that activation can schedule the update it
     * missed.
     */
    public boolean needsUpdate = false;
    public CaptureOptions.Builder pendingOptions;
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;

    public CameraControlSession(CameraSession cameraSession, Executor executor) {
        this.pendingOptions = new CaptureOptions.Builder();
        this.callback = new CaptureResultListener(this);
        this.cameraSession = cameraSession;
        this.executor = executor;
    }

    public final CaptureOptions getCurrentOptions() {
        synchronized (this.lock) {
            final CallbackToFutureAdapter.Completer<Void> completer = this.pendingCompleter;
            if (completer != null) {
                // The tag is the completer's hashCode, which CaptureResultListener compares
                // against the tag of each capture result.
                this.pendingOptions.options.insertOption(CaptureOptions.TAG_KEY, completer.hashCode());
            }
            return this.pendingOptions.build();
        }
    }

    public final void setCompleter(CallbackToFutureAdapter.Completer<Void> pendingCompleter) {
        this.needsUpdate = true;
        CallbackToFutureAdapter.Completer<Void> previous = this.pendingCompleter;
        this.pendingCompleter = pendingCompleter;
        if (this.isActive) {
            final CameraSession cameraSession = this.cameraSession;
            cameraSession.executor.execute(new SessionUpdateTask(cameraSession, 0));
            this.needsUpdate = false;
        }
        // A replaced completer is failed instead of being left pending, so its caller is not left
        // waiting.
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }
}
