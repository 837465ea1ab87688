// Stands in for CameraX's immutable zoom state, the value the zoom LiveData carries.
package app.camera.state;

import androidx.camera.core.ZoomState;

/**
 * Equal values give unequal instances here, unlike CameraX's ImmutableZoomState, which compares by
 * value.
 */
public final class ZoomStateValue implements ZoomState {
    private final float zoomRatio;
    private final float minZoomRatio;
    private final float maxZoomRatio;
    private final float linearZoom;

    public ZoomStateValue(float zoomRatio, float minZoomRatio, float maxZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public float getZoomRatio() {
        return zoomRatio;
    }

    @Override
    public float getMaxZoomRatio() {
        return maxZoomRatio;
    }

    @Override
    public float getMinZoomRatio() {
        return minZoomRatio;
    }

    @Override
    public float getLinearZoom() {
        return linearZoom;
    }
}
