package ads.render;

// Stands in for the ad SDK's provider of a string.
public interface StringValueProvider extends ValueProvider {
    @Override
    String get();
}
