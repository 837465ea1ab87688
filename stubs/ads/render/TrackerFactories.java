// Stands in for the ad SDK's static tracker binding; a plain object stands for the tracker.
package ads.render;

public final class TrackerFactories {
    public static final ValueFactory trackerFactory = Object::new;

    private TrackerFactories() {}
}
