// Stands in for CameraX's ProcessingSurface: it takes images from its reader and hands results to
// the output surface.
package camera.core;

import android.view.Surface;

import camera.impl.ImageReaderHandle;

public class SurfaceProcessor {

    public static final class OutputTarget {
        public Surface surface;
        public int imageFormat;

        public void attachSurface(int imageFormat, Surface surface) {
            this.imageFormat = imageFormat;
            this.surface = surface;
        }
    }

    public final Object lock = new Object();
    public final OutputTarget outputTarget = new OutputTarget();
    public int imagesIncoming;

    public void onImageUpdate(ImageReaderHandle handle) {
        imagesIncoming++;
    }
}
