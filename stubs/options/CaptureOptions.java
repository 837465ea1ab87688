// Stands in for CameraX's camera2 interop options (Camera2ImplConfig) and their builder.
package options;

import app.camera.misc.ForwardingCameraControl;
import cameraconfig.MutableOptions;
import cameraconfig.OptionSet;

public class CaptureOptions extends ForwardingCameraControl {
    public static final OptionSet.Key<Integer> TAG_KEY = new OptionSet.Key<>("camera2.captureRequest.tag");

    public CaptureOptions(OptionSet options) {
        super(options);
    }

    public static final class Builder {
        public final MutableOptions options = MutableOptions.create();

        // The built options are a copy, so later inserts do not change them.
        public CaptureOptions build() {
            return new CaptureOptions(MutableOptions.from(options));
        }
    }
}
