// Stand-in for GPUImage's set-image task (renamed hi.e_2): hands a bitmap to the renderer.
package hi;

import android.graphics.Bitmap;

public final class e_2 implements Runnable {
    private final a_2.Renderer renderer;
    private final Bitmap bitmap;

    public e_2(a_2.Renderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.image = bitmap;
    }
}
