// Stand-in for CameraX's CameraInfo: what the stand-in camera reports about itself.
package camera.core;

public interface CameraStateHolder {
    boolean hasFlashUnit();
}
