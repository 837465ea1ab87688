// Stands in for the ad SDK's fallback of a signal that failed or timed out: a signal without
// ad-id info, which is null.
package ads.render;

import java.util.function.Function;

public final class SignalFallback implements Function<Throwable, Object> {
    public SignalFallback(SignalSource source, int variant) {}

    @Override
    public Object apply(Throwable error) {
        return null;
    }
}
