// Stands in for a merged factory of the GMA SDK that builds the page builder.
package ads.render;

public final class RouterFactory implements ValueFactory {
    public RouterFactory(Object... deps) {}

    @Override
    public Object get() {
        return new PageBuilder();
    }
}
