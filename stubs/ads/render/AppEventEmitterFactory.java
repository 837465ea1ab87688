// Stands in for a merged factory of the GMA SDK that builds the app-event emitter.
package ads.render;

public final class AppEventEmitterFactory implements ValueFactory {
    public AppEventEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new AppEventEmitter();
    }
}
