// Stand-in for GPUImage's set-image task: hands a bitmap to the renderer.
package hi;

import android.graphics.Bitmap;

public final class SetImageTask implements Runnable {
    private final GPUImage.Renderer renderer;
    private final Bitmap bitmap;

    public SetImageTask(GPUImage.Renderer renderer, Bitmap bitmap) {
        this.renderer = renderer;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        renderer.image = bitmap;
    }
}
