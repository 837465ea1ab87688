// Stands in for CameraX's capture config, as far as the zoom controls write request options.
package app.camera.options;

import android.hardware.camera2.CaptureRequest;

public final class CaptureConfig {

    public interface CaptureOption {
        <T> void setCaptureRequestOption(CaptureRequest.Key<T> key, T value);
    }
}
