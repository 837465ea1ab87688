package camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurfaceFutureCallbackTest {

    @Test
    public void surfaceIsAttachedAsOutputAndFailureAttachesNone() {
        SurfaceProcessor failed = new SurfaceProcessor();
        new SurfaceFutureCallback(failed).onFailure(new IllegalStateException("no surface"));
        assertNull(failed.outputTarget.surface);

        SurfaceProcessor processor = new SurfaceProcessor();
        Surface surface = new Surface(new SurfaceTexture(0));
        new SurfaceFutureCallback(processor).onSuccess(surface);
        assertSame(surface, processor.outputTarget.surface);
        assertEquals(1, processor.outputTarget.imageFormat);
    }
}
