/*
 * Decides, once a capture result arrives, which pre-capture step a still capture needs before
 * shooting. It records the result on the shared capture state and triggers autofocus when
 * convergence is awaited and focus is in auto mode but idle. It then resolves the flash mode into
 * no action, opening the torch, or an AE precapture trigger. The flags it sets on the state, such
 * as aePrecaptureTriggered, are read by FlashStateFunction to decide whether to wait for
 * convergence.
 */
package camera.core;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.TorchState;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import camera.impl.CameraHandle;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FlashPrecaptureFunction implements AsyncFunction {
    public final CaptureUseCase owner;
    public final CaptureUseCase.CaptureState state;

    public FlashPrecaptureFunction(CaptureUseCase useCase, CaptureUseCase.CaptureState captureState) {
        this.owner = useCase;
        this.state = captureState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureUseCase useCase = this.owner;
        CaptureUseCase.CaptureState captureState = this.state;
        CameraCaptureResult result = (CameraCaptureResult) obj;
        // Stored first so the checks below and later steps sharing this state read the same
        // result.
        captureState.captureResult = result;
        if (useCase.awaitConvergence) {
            AfMode afMode = result.getAfMode();
            // Focus is triggered only for ON_MANUAL_AUTO while INACTIVE; its completion goes to a
            // listener, and the returned future does not wait for it.
            if (afMode == AfMode.ON_MANUAL_AUTO && captureState.captureResult.getAfState() == AfState.INACTIVE) {
                CameraLog.debug("ImageCapture", "triggerAf", null);
                captureState.afTriggered = true;
                useCase.getControl().triggerAf().addListener(new CaptureListener(0), CameraXExecutors.directExecutor());
            }
        }
        // Auto mode uses the flash only when AE requires it, on always, off never.
        int flashMode = useCase.getFlashMode();
        // Starts true so the on mode, which needs no further check, keeps the flash.
        boolean useFlash = true;
        if (flashMode == androidx.camera.core.ImageCapture.FLASH_MODE_AUTO) {
            if (captureState.captureResult.getAeState() != AeState.FLASH_REQUIRED) {
                useFlash = false;
            }
        } else if (flashMode != androidx.camera.core.ImageCapture.FLASH_MODE_ON) {
            if (flashMode != androidx.camera.core.ImageCapture.FLASH_MODE_OFF) {
                // Only the auto, on and off flash modes are handled. Any other value fails loudly
                // instead of guessing.
                throw new AssertionError(useCase.getFlashMode());
            }
            useFlash = false;
        }
        if (!useFlash) {
            // An already completed future lets the chain continue without touching the camera.
            return Futures.immediateFuture(null);
        }
        // Torch-based flash opens the torch instead of running an AE precapture sequence.
        if (useCase.useTorchFlash) {
            CameraHandle camera = useCase.getCamera();
            // The open is skipped if the torch already reports ON. A null camera falls through to
            // opening it.
            if (camera != null && camera.getCameraInfo().getTorchState().getValue().intValue() == TorchState.ON) {
                return Futures.immediateFuture(null);
            }
            CameraLog.debug("ImageCapture", "openTorch", null);
            return CallbackToFutureAdapter.getFuture(new OpenTorchResolver(useCase, 0, captureState));
        }
        CameraLog.debug("ImageCapture", "triggerAePrecapture", null);
        captureState.aePrecaptureTriggered = true;
        // The direct executor runs PrecaptureMapper on whichever thread completes the trigger.
        return Futures.transform(useCase.getControl().triggerAePrecapture(), new PrecaptureMapper(0), CameraXExecutors.directExecutor());
    }
}
