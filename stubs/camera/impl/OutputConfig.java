// Stand-in for CameraX's ImageOutputConfig option keys (renamed OutputConfig).
package camera.impl;

public final class OutputConfig {
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";

    private OutputConfig() {
    }
}
