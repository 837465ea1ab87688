// Stand-in for CameraX's ImageAnalysis use case. The stand-in camera has no frames to analyse; the
// use case only keeps its configuration.
package camera.core;

import java.util.HashMap;
import java.util.Map;

public final class AnalysisUseCase {
    public final Map<Object, Object> options;

    private AnalysisUseCase(Map<Object, Object> options) {
        this.options = options;
    }

    public static final class Config {
        final Map<Object, Object> options = new HashMap<>();

        public void insert(Object key, Object value) {
            options.put(key, value);
        }
    }

    public static final class Builder {
        public final Config config = new Config();

        public AnalysisUseCase build() {
            return new AnalysisUseCase(new HashMap<>(config.options));
        }
    }
}
