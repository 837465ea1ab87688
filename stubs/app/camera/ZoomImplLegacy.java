// Stands in for CameraX's zoom through a crop region, for cameras without a zoom ratio range.
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import app.camera.options.CaptureConfig;
import compat.CameraInfo;

public final class ZoomImplLegacy implements ZoomController.ZoomImpl {
    private final CameraInfo cameraInfo;
    private Rect cropRegion;

    public ZoomImplLegacy(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    // A missing or sub-1 digital zoom is read as 1, so the range never falls below the minimum.
    @Override
    public float getMaxZoomRatio() {
        Float maxDigitalZoom = cameraInfo.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        return maxDigitalZoom == null ? 1.0f : Math.max(1.0f, maxDigitalZoom);
    }

    @Override
    public void applyOption(CaptureConfig.CaptureOption option) {
        if (cropRegion != null) {
            option.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        }
    }

    @Override
    public void resetZoom() {
        cropRegion = null;
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
    }
}
