/*
 * Tests for SurfaceFutureCallback and StateCallbackAdapter. A successful surface future sets a
 * SurfaceProcessor's output surface, a failure leaves it null, and an image-reader update raises
 * the processor's count of incoming images.
 */
package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.camera.RobolectricCase;

import org.junit.Test;

public class SurfaceFutureCallbackTest extends RobolectricCase {

    @Test
    public void surfaceIsAttachedAsOutputAndFailureAttachesNone() {
        SurfaceProcessor failed = new SurfaceProcessor();
        new SurfaceFutureCallback(failed).onFailure(new IllegalStateException("no surface"));
        assertNull(failed.outputTarget.surface);

        SurfaceProcessor processor = new SurfaceProcessor();
        // A Surface backed by a SurfaceTexture with texture name 0 is enough under Robolectric.
        Surface surface = new Surface(new SurfaceTexture(0));
        new SurfaceFutureCallback(processor).onSuccess(surface);
        assertSame(surface, processor.outputTarget.surface);
        // Along with the surface, success sets the output imageFormat to 1.
        assertEquals(1, processor.outputTarget.imageFormat);
    }

    @Test
    public void readerUpdatesReachTheProcessor() {
        SurfaceProcessor processor = new SurfaceProcessor();
        // An empty anonymous ImageReaderHandle is enough, because only the count of incoming
        // images is checked, and one update raises it from 0 to 1.
        new StateCallbackAdapter(processor).onStateUpdate(new camera.impl.ImageReaderHandle() {
        });
        assertEquals(1, processor.imagesIncoming);
    }
}
