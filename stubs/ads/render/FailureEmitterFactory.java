package ads.render;

// Stands in for a merged factory of the GMA SDK that builds the failure emitter.
public final class FailureEmitterFactory implements ValueFactory {
    public FailureEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new FailureEmitter();
    }
}
