package ads.render;

// Stands in for the provider type of the ad SDK's dependency graphs (javax.inject.Provider).
public interface ValueProvider {
    Object get();
}
