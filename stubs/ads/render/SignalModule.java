// Stands in for the ad SDK's per-request signal module.
package ads.render;

import java.util.Collections;
import java.util.Set;

public class SignalModule {
    public final AdRequestConfig requestConfig;
    public final VideoOptions videoOptions;

    public SignalModule(AdRequestConfig requestConfig, VideoOptions videoOptions) {
        this.requestConfig = requestConfig;
        this.videoOptions = videoOptions;
    }

    // The loaded emitter listens to the load, on the lightweight executor.
    public Set<?> listenersFor(LoadedEmitter emitter) {
        return Collections.singleton(new ExecutorBinding(emitter, AdExecutors.LIGHTWEIGHT));
    }
}
