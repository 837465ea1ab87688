// Stands in for CameraX's camera characteristics wrapper (CameraCharacteristicsCompat).
package compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraInfo {
    private final CameraCharacteristics characteristics;

    public CameraInfo(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * No cache here; CameraX's CameraCharacteristicsCompat caches most values.
     */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
