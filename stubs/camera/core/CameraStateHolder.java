// Stand-in for CameraX's CameraInfo (renamed CameraStateHolder): what the stand-in camera reports
// about itself.
package camera.core;

public interface CameraStateHolder {
    boolean hasFlashUnit();
}
