// Stand-in for GPUImage, the GPU image-filter renderer. There is no GL here: the renderer keeps the
// image and the filter, and the filter runs on the CPU.
package hi;

import android.content.Context;
import android.graphics.Bitmap;

import app.filters.ImageFilter;

public final class GPUImage {

    /** The renderer: runOnDraw runs its task at once, as there is no GL thread. */
    public static final class Renderer {
        public Bitmap image;
        public ImageFilter filter = new ImageFilter();

        public void runOnDraw(Runnable task) {
            task.run();
        }
    }

    public final Renderer renderer = new Renderer();
    /** The current image. */
    public Bitmap currentBitmap;

    public GPUImage(Context context) {
    }

    public void setFilter(ImageFilter filter) {
        renderer.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return renderer.image == null ? null : renderer.filter.apply(renderer.image);
    }
}
