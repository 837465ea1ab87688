// Stands in for CameraX's camera2 task that asks the camera control for a new session config.
package camera;

import app.camera.CameraSession;

public final class SessionUpdateTask implements Runnable {
    public final CameraSession cameraSession;
    public final int kind;

    public SessionUpdateTask(CameraSession cameraSession, int kind) {
        this.cameraSession = cameraSession;
        this.kind = kind;
    }

    @Override
    public void run() {
        cameraSession.updateSessionConfig();
    }
}
