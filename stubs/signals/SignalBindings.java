// Stands in for the ad SDK's static signal bindings; plain objects stand for what they provide.
package signals;

import ads.render.ValueFactory;

public final class SignalBindings {
    public static final ValueFactory signalsSource = Object::new;
    public static final ValueFactory signalSettings = Object::new;

    private SignalBindings() {}
}
