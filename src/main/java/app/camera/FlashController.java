/*
 * Tracks and switches the camera torch, reporting its state through LiveData and completing each
 * request only once a capture result shows the requested flash mode. The constructor reads flash
 * availability and registers a capture-result listener on the session. enableTorch publishes the
 * new state, then on the executor cancels any earlier pending request, records the target, asks
 * the session to change the torch and stores the completer. The listener and enableTorch share
 * pendingCompleter and targetTorchOn, and the listener clears the completer once a matching result
 * arrives.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.CameraControl;
import androidx.camera.core.TorchState;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * FlashController跟踪手电筒状态。
 * 当捕获结果中出现预期的闪光模式时，完成待处理的请求。
 */
public final class FlashController {
    public final CameraSession cameraControl;
    public final Executor executor;
    public final boolean hasFlash;
    public final androidx.lifecycle.MutableLiveData<Integer> torchState;

    public boolean torchOn;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;
    public boolean targetTorchOn;

    public FlashController(CameraSession cameraControl, compat.CameraInfo cameraInfo,
                    Executor executor) {
        this.cameraControl = cameraControl;
        this.executor = executor;
        Boolean available = cameraInfo.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // A missing FLASH_INFO_AVAILABLE value counts as no flash, so enableTorch then fails at
        // once.
        hasFlash = available != null && available.booleanValue();
        torchState = new androidx.lifecycle.MutableLiveData<>(TorchState.OFF);

        CameraSession.CaptureCallback mTorchOnCallback = new CameraSession.CaptureCallback() {
            @Override
            public boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
                // Results arriving while no request is pending are ignored.
                if (pendingCompleter != null) {
                    Integer latestFlashMode = totalCaptureResult.getRequest().get(
                            CaptureRequest.FLASH_MODE);
                    // 如果在捕获结果中拾取了预期的flashMode，则完成待处理的请求。
                    boolean latestTorchOn = latestFlashMode != null
                            && latestFlashMode == CaptureRequest.FLASH_MODE_TORCH;
                    // Example: after enableTorch(false), a result whose request has FLASH_MODE
                    // absent or OFF gives latestTorchOn false, matches, and completes the future;
                    // results still showing TORCH leave it pending.
                    if (latestTorchOn == targetTorchOn) {
                        pendingCompleter.set(null);
                        // Cleared so later results cannot complete the same future again.
                        pendingCompleter = null;
                    }
                }
                return false;
            }
        };
        cameraControl.sessionCallback.resultListeners.add(mTorchOnCallback);
    }

    /**
     * Switches the torch. The state is reported at once, and the future completes when a capture
     * result shows the requested flash mode.
     */
    public ListenableFuture<Void> enableTorch(final boolean on) {
        if (!hasFlash) {
            return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
        }
        // Published before the torch actually changes, so observers see the new state even if this
        // request is later cancelled.
        updateLiveData(torchState, on ? TorchState.ON : TorchState.OFF);
        return CallbackToFutureAdapter.getFuture(completer -> {
            executor.execute(() -> {
                // A newer request cancels the one still waiting for its result.
                if (pendingCompleter != null) {
                    pendingCompleter.setException(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
                }
                targetTorchOn = on;
                torchOn = on;
                cameraControl.enableTorchInternal(on);
                // Stored only after the earlier completer is cancelled, so at most one request
                // waits at a time.
                pendingCompleter = completer;
            });
            // The returned string only labels the future for debugging.
            return "enableTorch: " + on;
        });
    }

    public static void updateLiveData(androidx.lifecycle.MutableLiveData liveData, Integer newValue) {
        // setValue notifies observers synchronously and may only run on the main thread; elsewhere
        // postValue hands the value to the main thread later.
        if (Threads.isMainThread()) {
            liveData.setValue(newValue);
        } else {
            liveData.postValue(newValue);
        }
    }
}
