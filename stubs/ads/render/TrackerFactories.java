package ads.render;

// Stands in for the ad SDK's static tracker binding; a plain object stands for the tracker.
public final class TrackerFactories {
    public static final ValueFactory trackerFactory = Object::new;

    private TrackerFactories() {}
}
