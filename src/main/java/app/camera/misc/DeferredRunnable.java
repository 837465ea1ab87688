/*
 * Runs one of two jobs, chosen by kind. Kind 0 sets a CameraControlSession's active flag to flag:
 * turning active runs an update that was deferred while inactive, and turning inactive drops
 * pending options and fails any pending completer. Any other kind passes the target, cast to
 * ViewGroup, and flag to sg1.c.
 */
package app.camera.misc;

import android.view.ViewGroup;

import androidx.camera.core.CameraControl;

import app.camera.CameraSession;
import camera.SessionUpdateTask;

import com.yandex.mobile.ads.impl.sg1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import options.CaptureOptions;

public final class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final boolean flag;

    public DeferredRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final CameraControlSession cameraControlSession = (CameraControlSession) target;
                final boolean flag = this.flag;
                // Repeating the current state does nothing, so each transition's side effects run
                // once.
                if (cameraControlSession.isActive == flag) {
                    return;
                }
                cameraControlSession.isActive = flag;
                if (flag) {
                    // needsUpdate is set by setCompleter when it could not schedule the update;
                    // clearing it after scheduling prevents a second update for the same change.
                    if (cameraControlSession.needsUpdate) {
                        final CameraSession cameraSession = cameraControlSession.cameraSession;
                        cameraSession.executor.execute(new SessionUpdateTask(cameraSession, 0));
                        cameraControlSession.needsUpdate = false;
                        return;
                    }
                    return;
                } else {
                    synchronized (cameraControlSession.lock) {
                        // A fresh builder discards options gathered while active; it is swapped
                        // under lock because getCurrentOptions reads the builder under that same
                        // lock.
                        cameraControlSession.pendingOptions = new CaptureOptions.Builder();
                    }
                    final CallbackToFutureAdapter.Completer<Void> pendingCompleter = cameraControlSession.pendingCompleter;
                    if (pendingCompleter != null) {
                        // The caller waiting on this future gets a cancellation, and nulling the
                        // field means no capture result can complete it afterwards.
                        pendingCompleter.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                        cameraControlSession.pendingCompleter = null;
                        return;
                    }
                    return;
                }
            default:
                sg1.c((ViewGroup) this.target, this.flag);
                break;
        }
    }
}
