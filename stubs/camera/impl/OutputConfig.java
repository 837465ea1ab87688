// Stand-in for CameraX's ImageOutputConfig option keys.
package camera.impl;

public final class OutputConfig {
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    private OutputConfig() {
    }
}
