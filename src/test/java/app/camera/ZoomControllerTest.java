/*
 * Checks how ZoomController builds its first ZoomState from camera characteristics. A
 * CONTROL_ZOOM_RATIO_RANGE selects ZoomImplApi30, and a lone SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
 * selects ZoomImplLegacy. In both cases the state starts at zoom ratio 1, and the controller adds
 * its capture callback to the session's result listeners.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.core.ZoomState;

import compat.CameraInfo;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

public class ZoomControllerTest extends RobolectricCase {
    private final CameraSession session = new CameraSession(Runnable::run);

    /**
     * Builds camera info that has just this one characteristic set, which decides which zoom
     * implementation is used.
     */
    private static <T> CameraInfo camera(CameraCharacteristics.Key<T> key, T value) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ((ShadowCameraCharacteristics) Shadow.extract(characteristics)).set(key, value);
        return new CameraInfo(characteristics);
    }

    @Test
    public void zoomRatioRangeIsReportedWithRatioOneInside() {
        ZoomController zoom = new ZoomController(session,
                camera(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(0.5f, 2.0f)), Runnable::run);
        assertTrue(zoom.zoomImpl instanceof ZoomImplApi30);
        ZoomState state = (ZoomState) zoom.zoomRatioLiveData.getValue();
        assertEquals(1.0f, state.getZoomRatio(), 0f);
        assertEquals(0.5f, state.getMinZoomRatio(), 0f);
        assertEquals(2.0f, state.getMaxZoomRatio(), 0f);
        // 2/3 equals (1/1 − 1/0.5) / (1/2 − 1/0.5) = −1 / −1.5, a linear zoom taken over the
        // reciprocal ratios; a plain linear scale from 0.5 to 2 would give 1/3.
        assertEquals(2f / 3f, state.getLinearZoom(), 1e-5f);
        assertTrue(session.sessionCallback.resultListeners.contains(zoom.captureCallback));
        // A false result keeps the callback registered, so a null result does not remove it.
        assertFalse(zoom.captureCallback.onCaptureResult(null));
    }

    @Test
    public void digitalZoomBelowOneIsClampedToOne() {
        // A maximum digital zoom of 0.5 is below 1 and is raised to 1, so the minimum and maximum
        // match, and the linear zoom is reported as 0 instead of being left undefined.
        ZoomController zoom = new ZoomController(session,
                camera(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 0.5f), Runnable::run);
        assertTrue(zoom.zoomImpl instanceof ZoomImplLegacy);
        ZoomState state = (ZoomState) zoom.zoomRatioLiveData.getValue();
        assertEquals(1.0f, state.getMinZoomRatio(), 0f);
        assertEquals(1.0f, state.getMaxZoomRatio(), 0f);
        assertEquals(0.0f, state.getLinearZoom(), 0f);
    }
}
