package ads.render;

// Stands in for a scoped provider of the ad SDK's graphs, as CachingSource.of returns it.
public interface InstanceSource extends ValueProvider {}
