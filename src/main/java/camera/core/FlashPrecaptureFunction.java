package camera.core;

import androidx.fragment.app.r0;

import async.AsyncTransform;
import async.FutureHelpers;
import camera.impl.AeState;
import camera.impl.AfMode;
import camera.impl.AfState;
import camera.impl.CameraHandle;
import listenable.ListenableResult;
import resolver.FutureAdapter;

public final class FlashPrecaptureFunction implements AsyncTransform {
    public final CaptureUseCase owner;
    public final CaptureUseCase.CaptureState state;

    public FlashPrecaptureFunction(CaptureUseCase useCase, CaptureUseCase.CaptureState captureState) {
        this.owner = useCase;
        this.state = captureState;
    }

    @Override
    public final ListenableResult apply(Object obj) {
        CaptureUseCase useCase = this.owner;
        CaptureUseCase.CaptureState captureState = this.state;
        androidx.camera.core.impl.a_2 result = (androidx.camera.core.impl.a_2) obj;
        // The result is stored on the shared state so later steps in the chain read the same
        // capture result.
        captureState.captureResult = result;
        if (useCase.awaitConvergence) {
            AfMode afMode = result.f();
            // AF is triggered only in this mode while AF is inactive. Nothing waits on the
            // trigger's future.
            if (afMode == AfMode.ON_MANUAL_AUTO && captureState.captureResult.h() == AfState.INACTIVE) {
                CameraLog.debug("ImageCapture", "triggerAf", null);
                captureState.afTriggered = true;
                useCase.getControl().triggerAf().addListener(new CaptureListener(0), r0.i());
            }
        }
        // Mode 0 uses the flash only when AE requires it, mode 1 always, mode 2 never.
        int flashMode = useCase.getFlashMode();
        boolean useFlash = true;
        if (flashMode == 0) {
            if (captureState.captureResult.g() != AeState.FLASH_REQUIRED) {
                useFlash = false;
            }
        } else if (flashMode != 1) {
            if (flashMode != 2) {
                // Only flash modes 0, 1 and 2 are handled. Any other value fails loudly instead of
                // guessing.
                throw new AssertionError(useCase.getFlashMode());
            }
            useFlash = false;
        }
        if (!useFlash) {
            return FutureHelpers.completed((Void) null);
        }
        if (useCase.useTorchFlash) {
            CameraHandle camera = useCase.getCamera();
            // The open is skipped if the torch already reports state 1. A null camera falls
            // through to opening it.
            if (camera != null && ((Integer) camera.getCameraInfo().getTorchState().getValue()).intValue() == 1) {
                return FutureHelpers.completed((Void) null);
            }
            CameraLog.debug("ImageCapture", "openTorch", null);
            return FutureAdapter.getFuture(new OpenTorchResolver(useCase, 0, captureState));
        }
        CameraLog.debug("ImageCapture", "triggerAePrecapture", null);
        // This flag tells FlashStateFunction to wait for convergence after precapture.
        captureState.aePrecaptureTriggered = true;
        return FutureHelpers.transform(useCase.getControl().triggerAePrecapture(), new PrecaptureMapper(0), r0.i());
    }
}
