// Stands in for a scoped provider of the ad SDK's graphs, as CachingSource.of returns it.
package ads.render;

public interface InstanceSource extends ValueProvider {}
