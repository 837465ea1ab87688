// Stands in for CameraX's synchronized capture session, as far as its state callback goes.
package app.camera;

public class SessionTask {

    public interface StateCallback {
        void onSessionFinished(SessionTask session);
    }

    private final StateCallback stateCallback;

    public SessionTask(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    public StateCallback getStateCallback() {
        return stateCallback;
    }
}
