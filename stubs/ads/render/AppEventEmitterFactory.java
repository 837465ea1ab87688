package ads.render;

// Stands in for a merged factory of the GMA SDK that builds the app-event emitter.
public final class AppEventEmitterFactory implements ValueFactory {
    public AppEventEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new AppEventEmitter();
    }
}
