// Stand-in for CameraX's Preview use case. The stand-in camera has no sensor, so there is no
// picture to show.
package camera.core;

public final class PreviewUseCase {
}
