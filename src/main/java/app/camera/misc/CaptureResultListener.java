/*
 * Completes the pending option-update future once a capture result shows it came from a matching
 * request. The request tag must be a CaptureTags whose "Camera2CameraControl" entry equals the
 * pending completer's hashCode.
 */
package app.camera.misc;

import android.hardware.camera2.TotalCaptureResult;

import app.camera.CameraSession;

import cameraconfig.CaptureTags;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultListener implements CameraSession.CaptureCallback {
    public final CameraControlSession session;

    public CaptureResultListener(CameraControlSession session) {
        this.session = session;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult result) {
        CallbackToFutureAdapter.Completer<Void> completer = null;
        final CameraControlSession controlSession = session;
        if (controlSession.pendingCompleter != null) {
            Object tag = result.getRequest().getTag();
            if (tag instanceof CaptureTags) {
                Integer requestTag = ((CaptureTags) tag).getTag("Camera2CameraControl");
                if (requestTag != null && requestTag.equals(controlSession.pendingCompleter.hashCode())) {
                    completer = controlSession.pendingCompleter;
                    // Cleared before completing, so later results carrying the same tag match
                    // nothing.
                    controlSession.pendingCompleter = null;
                }
            }
        }

        if (completer != null) {
            // Completion happens after the field is cleared, outside the matching checks.
            completer.set(null);
        }

        return false;
    }
}
