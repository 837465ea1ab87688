// Stand-in for GPUImage (renamed hi.a_2), the GPU image-filter renderer. There is no GL here: the
// renderer keeps the image and the filter, and the filter runs on the CPU.
package hi;

import android.content.Context;
import android.graphics.Bitmap;

import app.filters.ImageFilter;

public final class a_2 {

    /** The renderer: runOnDraw (c) runs its task at once, as there is no GL thread. */
    public static final class Renderer {
        public Bitmap image;
        public ImageFilter filter = new ImageFilter();

        public void c(Runnable task) {
            task.run();
        }
    }

    public final Renderer a = new Renderer();
    /** The current image. */
    public Bitmap c;

    public a_2(Context context) {
    }

    public void setFilter(ImageFilter filter) {
        a.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return a.image == null ? null : a.filter.apply(a.image);
    }
}
