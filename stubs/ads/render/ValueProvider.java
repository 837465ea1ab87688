// Stands in for the provider type of the ad SDK's dependency graphs (javax.inject.Provider).
package ads.render;

public interface ValueProvider {
    Object get();
}
