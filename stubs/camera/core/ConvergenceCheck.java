// Stands in for CameraX's 3A convergence test on a capture result.
package camera.core;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureResult;

public final class ConvergenceCheck {
    public final CaptureUseCase useCase;

    public ConvergenceCheck(CaptureUseCase useCase) {
        this.useCase = useCase;
    }

    public boolean test(CameraCaptureResult result) {
        AfMode afMode = result.getAfMode();
        AfState afState = result.getAfState();
        boolean afReady = (afMode != AfMode.ON_CONTINUOUS_AUTO && afMode != AfMode.ON_MANUAL_AUTO)
                || afState == AfState.PASSIVE_FOCUSED || afState == AfState.PASSIVE_NOT_FOCUSED
                || afState == AfState.LOCKED_FOCUSED || afState == AfState.LOCKED_NOT_FOCUSED;
        AeState aeState = result.getAeState();
        boolean aeReady = aeState == AeState.CONVERGED || aeState == AeState.FLASH_REQUIRED
                || aeState == AeState.UNKNOWN;
        // White balance is not checked here, unlike CameraX, whose convergence test also needs a
        // converged or unknown AWB state.
        return afReady && aeReady;
    }
}
