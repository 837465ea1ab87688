// Stands in for a merged factory of the GMA SDK that builds the render tools.
package ads.render;

public final class RenderToolsFactory implements ValueFactory {
    public RenderToolsFactory(Object... deps) {}

    @Override
    public Object get() {
        return new RenderTools();
    }
}
