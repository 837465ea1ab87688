// Stands in for CameraX's callback that completes the initialize future.
package camerax;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Failure only fails the future here; CameraX also shuts that instance down.
 */
public final class InitializeCallback implements FutureCallback<Void> {
    public final CameraRuntime runtime;
    public final CallbackToFutureAdapter.Completer<Void> completer;

    public InitializeCallback(CameraRuntime runtime, CallbackToFutureAdapter.Completer<Void> completer) {
        this.runtime = runtime;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Void result) {
        completer.set(null);
    }

    @Override
    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}
