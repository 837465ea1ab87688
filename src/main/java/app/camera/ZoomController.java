/*
 * Chooses a zoom implementation for one camera, seeds the zoom state from that implementation's
 * ratio range and publishes the state through LiveData. It then registers a capture callback, so
 * each capture result reaches the implementation. The constructor's order matters: the
 * implementation must exist before ZoomState reads its min and max, and updateZoom must run before
 * the LiveData value copies zoomRatio and linearZoom.
 */
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.camera.options.CaptureConfig;
import app.camera.state.ZoomStateValue;

import compat.CameraInfo;

import java.util.concurrent.Executor;

public final class ZoomController {
    public final ZoomImpl zoomImpl;

    public final ZoomState zoomState;

    public final Executor executor;

    public final CameraSession camera;

    public boolean paused = false;

    public final MutableLiveData<Object> zoomRatioLiveData;

    /**
     * Common interface for the two strategies the constructor can pick: the API 30 zoom ratio
     * control or the legacy implementation.
     */
    public interface ZoomImpl {
        float getMinZoomRatio();

        float getMaxZoomRatio();

        void applyOption(CaptureConfig.CaptureOption option);

        void resetZoom();

        void onCaptureResult(TotalCaptureResult result);
    }

    public CameraSession.CaptureCallback captureCallback = new CameraSession.CaptureCallback() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            // Forwards every capture result to the current implementation and returns false each
            // time.
            zoomImpl.onCaptureResult(result);
            return false;
        }
    };

    public ZoomController(CameraSession camera, CameraInfo cameraInfo, Executor executor) {
        this.camera = camera;
        this.executor = executor;

        // The zoom ratio control is used only on API 30+ when the camera reports a zoom ratio range.
        boolean newApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && cameraInfo.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null;
        zoomImpl = newApi ? new ZoomImplApi30(cameraInfo) : new ZoomImplLegacy(cameraInfo);

        // updateZoom throws IllegalArgumentException when 1.0 lies outside the reported range, so
        // construction fails for such a camera. For example, a range of 1.5 to 4 fails here.
        zoomState = new ZoomState(zoomImpl.getMinZoomRatio(), zoomImpl.getMaxZoomRatio());
        zoomState.updateZoom();

        zoomRatioLiveData = new MutableLiveData<>(new ZoomStateValue(zoomState.zoomRatio, zoomState.minZoomRatio, zoomState.maxZoomRatio, zoomState.linearZoom));

        // Registration comes last because the callback calls zoomImpl, which is still null until
        // the assignment above.
        camera.sessionCallback.resultListeners.add(captureCallback);
    }
}
