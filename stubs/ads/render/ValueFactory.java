package ads.render;

// Stands in for the factory type of the ad SDK's dependency graphs (dagger.internal.Factory).
public interface ValueFactory extends ValueProvider {}
