package ads.render;

// Stands in for the graphs' scoping helper; the same double-checked provider as CachingSource.
public final class Singletons {
    private Singletons() {}

    public static Dependency cached(ValueProvider source) {
        return CachingSource.of(source);
    }
}
