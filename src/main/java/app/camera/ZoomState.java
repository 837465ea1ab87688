package app.camera;

public final class ZoomState {

    public final float minZoomRatio;

    public final float maxZoomRatio;

    public float zoomRatio;

    public float linearZoom;

    public ZoomState(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    // Resets the zoom to a ratio of 1.0 and derives the matching linear zoom value.
    public final void updateZoom() throws IllegalArgumentException {
        float ratio = 1.0f;

        if (1.0f > maxZoomRatio || 1.0f < minZoomRatio) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + minZoomRatio + " , " + maxZoomRatio + "]");
        }

        zoomRatio = ratio;

        float minRatio = minZoomRatio;
        float maxRatio = maxZoomRatio;

        // Equal bounds give a zero-width range, and answering 0 avoids dividing by zero below.
        if (minRatio == maxRatio) {
            linearZoom = 0.0f;
        } else if (1.0f == maxRatio) {
            linearZoom = 1.0f;
        } else if (1.0f == minRatio) {
            linearZoom = 0.0f;
        } else {
            // Interpolates on reciprocal ratios. For min 0.5 and max 2 this gives (1 - 2) / (0.5 -
            // 2), about 0.667.
            linearZoom = (1.0f - (1.0f / minRatio)) / ((1.0f / maxRatio) - (1.0f / minRatio));
        }
    }

}
