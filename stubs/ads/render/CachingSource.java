// Stands in for the graphs' double-checked provider: the first get() asks the source, and every
// later call returns that same object.
package ads.render;

public final class CachingSource implements InstanceSource, Dependency {
    private static final Object UNSET = new Object();
    private final ValueProvider source;
    private volatile Object instance = UNSET;

    private CachingSource(ValueProvider source) {
        this.source = source;
    }

    public static CachingSource of(ValueProvider source) {
        return source instanceof CachingSource ? (CachingSource) source : new CachingSource(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
