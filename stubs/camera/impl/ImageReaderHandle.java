// Stands in for CameraX's ImageReaderProxy and its image-available listener.
package camera.impl;

public interface ImageReaderHandle {

    interface Listener {
        void onStateUpdate(ImageReaderHandle handle);
    }
}
