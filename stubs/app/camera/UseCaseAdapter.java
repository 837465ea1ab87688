// Stands in for CameraX's camera2 camera (Camera2CameraImpl): the use cases attached to it and the
// session configs it keeps for them.
package app.camera;

import android.util.Log;

import androidx.camera.core.impl.SessionConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Here attaching only lists the use cases and updateSessionConfig only counts calls, whereas
 * CameraX's camera updates its capture session from them.
 */
public class UseCaseAdapter {

    public static final class AttachState {
        public final Map<String, SessionConfig> sessionConfigs = new LinkedHashMap<>();

        public void updateUseCase(String useCaseId, SessionConfig sessionConfig) {
            sessionConfigs.put(useCaseId, sessionConfig);
        }
    }

    public final CameraSession cameraControl;
    public final AttachState attachState = new AttachState();
    public final List<Object> attachedUseCases = new ArrayList<>();
    public int sessionConfigUpdates;

    public UseCaseAdapter(CameraSession cameraControl) {
        this.cameraControl = cameraControl;
    }

    public void attachUseCases(Collection<?> useCases) {
        attachedUseCases.addAll(useCases);
    }

    public void logDebug(String message, Throwable throwable) {
        Log.d("Camera2CameraImpl", message, throwable);
    }

    public void updateSessionConfig() {
        sessionConfigUpdates++;
    }
}
