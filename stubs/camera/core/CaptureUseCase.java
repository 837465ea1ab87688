// Stands in for CameraX's ImageCapture, as far as the pre-capture steps read and drive it: its
// flash mode, its camera and camera control, and the wait for 3A convergence.
package camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.futures.Futures;

import camera.impl.CameraHandle;

import com.google.common.util.concurrent.ListenableFuture;

public class CaptureUseCase {

    public interface Control {
        ListenableFuture<?> triggerAf();

        ListenableFuture<?> triggerAePrecapture();

        ListenableFuture<Void> enableTorch(boolean on);
    }

    // What one capture has done so far, shared by its pre-capture steps.
    public static final class CaptureState {
        public CameraCaptureResult captureResult;
        public boolean afTriggered;
        public boolean aePrecaptureTriggered;
        public boolean torchOpened;
    }

    // Checks the latest capture result; with none yet, or one that fails, the default answers.
    public static final class ResultChecker {
        public CameraCaptureResult latestResult;

        public ListenableFuture<Boolean> check(ConvergenceCheck check, long timeoutMillis, Boolean defaultValue) {
            if (latestResult != null && check.test(latestResult)) {
                return Futures.immediateFuture(Boolean.TRUE);
            }
            return Futures.immediateFuture(defaultValue);
        }
    }

    public boolean awaitConvergence;
    public boolean useTorchFlash;
    public final ResultChecker captureChecker = new ResultChecker();
    private final Control control;
    private final int flashMode;
    private final CameraHandle camera;

    // Flash mode 0 is auto, 1 on, 2 off.
    public CaptureUseCase(Control control, int flashMode, CameraHandle camera) {
        this.control = control;
        this.flashMode = flashMode;
        this.camera = camera;
    }

    public Control getControl() {
        return control;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public CameraHandle getCamera() {
        return camera;
    }
}
