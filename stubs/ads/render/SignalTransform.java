// Stands in for the ad SDK's step that turns the fetched ad-id info into the signal: the info is
// the signal.
package ads.render;

import java.util.function.Function;

public final class SignalTransform implements Function<Object, Object> {
    public SignalTransform(SignalSource source, int variant) {}

    @Override
    public Object apply(Object info) {
        return info;
    }
}
