// Stands in for CameraX's camera repository: the cameras found on the device.
package camera.impl;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class CameraRegistry {
    private final Set<Object> cameras;

    public CameraRegistry(Collection<?> cameras) {
        this.cameras = new LinkedHashSet<>(cameras);
    }

    public Set<Object> getCameras() {
        return cameras;
    }
}
