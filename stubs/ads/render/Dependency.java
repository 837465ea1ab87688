// Stands in for a scoped provider of the ad SDK's graphs, as Singletons.cached returns it.
package ads.render;

public interface Dependency extends ValueProvider {}
