// Stands in for the factory type of the ad SDK's dependency graphs (dagger.internal.Factory).
package ads.render;

public interface ValueFactory extends ValueProvider {}
