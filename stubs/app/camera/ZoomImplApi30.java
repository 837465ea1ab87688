// Stands in for CameraX's zoom through CONTROL_ZOOM_RATIO (Android 11 and later).
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import app.camera.options.CaptureConfig;
import compat.CameraInfo;

/**
 * onCaptureResult ignores results in this stub, unlike CameraX, where it completes a pending zoom
 * change; the ratio here stays 1.
 */
public final class ZoomImplApi30 implements ZoomController.ZoomImpl {
    private final Range<Float> range;
    private float currentZoomRatio = 1.0f;

    public ZoomImplApi30(CameraInfo cameraInfo) {
        range = cameraInfo.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float getMinZoomRatio() {
        return range.getLower();
    }

    @Override
    public float getMaxZoomRatio() {
        return range.getUpper();
    }

    @Override
    public void applyOption(CaptureConfig.CaptureOption option) {
        option.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, currentZoomRatio);
    }

    @Override
    public void resetZoom() {
        currentZoomRatio = 1.0f;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }
}
