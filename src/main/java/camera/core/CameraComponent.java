/*
 * Exposes a camera's state holder and its control handle together.
 */
package camera.core;

import androidx.camera.core.CameraControl;

public interface CameraComponent {

    CameraStateHolder getCameraInfo();

    CameraControl getCameraControl();
}
