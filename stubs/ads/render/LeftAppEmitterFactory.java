// Stands in for a merged factory of the GMA SDK that builds the left-app emitter.
package ads.render;

public final class LeftAppEmitterFactory implements ValueFactory {
    public LeftAppEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new LeftAppEmitter();
    }
}
