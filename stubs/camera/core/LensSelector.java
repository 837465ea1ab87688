// Stand-in for CameraX's CameraSelector. The stand-in camera has one lens.
package camera.core;

public final class LensSelector {
    public static final LensSelector DEFAULT = new LensSelector();

    private LensSelector() {
    }
}
