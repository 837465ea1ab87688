// Stands in for CameraX's torch opening for a flash capture: it marks the torch as opened for the
// later steps and completes once the camera control has switched it on.
package camera.core;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class OpenTorchResolver implements CallbackToFutureAdapter.Resolver<Void> {
    public final CaptureUseCase useCase;
    public final int kind;
    public final CaptureUseCase.CaptureState state;

    public OpenTorchResolver(CaptureUseCase useCase, int kind, CaptureUseCase.CaptureState state) {
        this.useCase = useCase;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        state.torchOpened = true;
        Futures.propagate(useCase.getControl().enableTorch(true), completer);
        return "openTorch";
    }
}
