package camera.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StateCallbackAdapterTest {

    @Test
    public void readerUpdatesReachTheProcessor() {
        SurfaceProcessor processor = new SurfaceProcessor();
        new StateCallbackAdapter(processor).onStateUpdate(new camera.impl.ImageReaderHandle() {
        });
        assertEquals(1, processor.imagesIncoming);
    }
}
