// Stands in for CameraX's empty listener on the AF trigger's future: nothing waits on it.
package camera.core;

public final class CaptureListener implements Runnable {
    public final int kind;

    public CaptureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
