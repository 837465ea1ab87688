// Stands in for CameraX's ExtendableBuilder: a builder that exposes its mutable options.
package camerax;

import cameraconfig.WritableOptions;

public interface OptionsBuilder<T> {
    WritableOptions getMutableOptions();
}
