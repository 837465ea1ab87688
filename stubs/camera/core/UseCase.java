// Stands in for CameraX's UseCase, as far as its name and session config go.
package camera.core;

import androidx.camera.core.impl.SessionConfig;

public class UseCase {
    private final String name;
    public SessionConfig sessionConfig;

    public UseCase(String name, SessionConfig sessionConfig) {
        this.name = name;
        this.sessionConfig = sessionConfig;
    }

    public String getName() {
        return name;
    }
}
