/*
 * Forwards image-reader state updates to a SurfaceProcessor while holding the processor's lock, so
 * an update does not interleave with other work guarded by that lock.
 */
package camera.core;

import camera.impl.ImageReaderHandle;

public final class StateCallbackAdapter implements ImageReaderHandle.Listener {
    public final SurfaceProcessor owner;

    public StateCallbackAdapter(SurfaceProcessor processor) {
        this.owner = processor;
    }

    @Override
    public final void onStateUpdate(ImageReaderHandle handle) {
        SurfaceProcessor processor = this.owner;
        synchronized (processor.lock) {
            processor.onImageUpdate(handle);
        }
    }
}
