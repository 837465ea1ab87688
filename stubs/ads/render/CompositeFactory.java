// Stands in for a merged factory of the GMA SDK that builds the shown emitter.
package ads.render;

public final class CompositeFactory implements ValueFactory {
    public CompositeFactory(Object... deps) {}

    @Override
    public Object get() {
        return new ShownEmitter();
    }
}
