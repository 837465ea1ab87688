// Stands in for CameraX's session config error listener and its error kinds.
package camera.impl;

public final class SessionState {

    public enum SessionError { SESSION_ERROR_SURFACE_NEEDS_RESET, SESSION_ERROR_UNKNOWN }

    public interface ErrorHandler {
        void handle(SessionError error);
    }
}
