// Stands in for a merged factory of the GMA SDK that builds the loaded emitter.
package ads.render;

public final class LoadedEmitterFactory implements ValueFactory {
    public LoadedEmitterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new LoadedEmitter();
    }
}
