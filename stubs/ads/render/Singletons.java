// Stands in for the graphs' scoping helper; the same double-checked provider as CachingSource.
package ads.render;

public final class Singletons {
    private Singletons() {}

    public static Dependency cached(ValueProvider source) {
        return CachingSource.of(source);
    }
}
