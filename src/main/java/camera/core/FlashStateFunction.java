/*
 * Waits for the camera to converge only when an earlier step may have changed its state:
 * convergence requested, AE precapture triggered or torch opened. In that case it hands
 * ConvergenceCheck to captureChecker with 1000L and Boolean.FALSE; otherwise it completes at once
 * with FALSE.
 */
package camera.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class FlashStateFunction implements AsyncFunction {
    public final CaptureUseCase owner;
    public final CaptureUseCase.CaptureState state;

    public FlashStateFunction(CaptureUseCase useCase, CaptureUseCase.CaptureState captureState) {
        this.owner = useCase;
        this.state = captureState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        CaptureUseCase useCase = this.owner;
        CaptureUseCase.CaptureState captureState = this.state;
        // The incoming value is ignored; only the owner's and the state's flags decide.
        return (useCase.awaitConvergence || captureState.aePrecaptureTriggered || captureState.torchOpened) ? useCase.captureChecker.check(new ConvergenceCheck(useCase), 1000L, Boolean.FALSE) : Futures.immediateFuture(Boolean.FALSE);
    }
}
