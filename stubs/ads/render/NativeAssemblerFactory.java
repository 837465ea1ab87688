// Stands in for a merged factory of the GMA SDK that builds the native assembler.
package ads.render;

public final class NativeAssemblerFactory implements ValueFactory {
    public NativeAssemblerFactory(Object... deps) {}

    @Override
    public Object get() {
        return new NativeAssembler();
    }
}
