// Stands in for CameraX's CameraInternal, as far as the torch state goes.
package camera.impl;

import androidx.lifecycle.LiveData;

public interface CameraHandle {

    interface Info {
        // 1 is on, 0 is off.
        LiveData<Integer> getTorchState();
    }

    Info getCameraInfo();
}
