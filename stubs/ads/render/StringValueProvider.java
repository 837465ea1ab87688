// Stands in for the ad SDK's provider of a string.
package ads.render;

public interface StringValueProvider extends ValueProvider {
    @Override
    String get();
}
