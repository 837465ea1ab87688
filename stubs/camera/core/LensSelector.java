// Stand-in for CameraX's CameraSelector (renamed LensSelector). The stand-in camera has one lens.
package camera.core;

public final class LensSelector {
    public static final LensSelector DEFAULT = new LensSelector();

    private LensSelector() {
    }
}
