package ads.render;

// Stands in for a scoped provider of the ad SDK's graphs, as Singletons.cached returns it.
public interface Dependency extends ValueProvider {}
