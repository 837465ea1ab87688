// Stands in for CameraX's mapping of the AE pre-capture result to a Void future.
package camera.core;

import androidx.arch.core.util.Function;

public final class PrecaptureMapper implements Function<Object, Void> {
    public final int kind;

    public PrecaptureMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Void apply(Object input) {
        return null;
    }
}
