/*
 * Handles the outcome of a future that yields a Surface: a failure is only logged, while a
 * delivered Surface is attached to the processor's output target as RGBA_8888 under the
 * processor's lock.
 */
package camera.core;

import android.graphics.PixelFormat;
import android.view.Surface;

import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class SurfaceFutureCallback implements FutureCallback {
    public final SurfaceProcessor owner;

    public SurfaceFutureCallback(SurfaceProcessor processor) {
        this.owner = processor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        CameraLog.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Surface; any other type fails the cast.
        Surface surface = (Surface) obj;
        synchronized (this.owner.lock) {
            this.owner.outputTarget.attachSurface(PixelFormat.RGBA_8888, surface);
        }
    }
}
