package ads.render;

// Stands in for the ad SDK's set of listeners of an ad load.
public final class LoadListeners {
    public final FixedSet listeners;

    public LoadListeners(FixedSet listeners) {
        this.listeners = listeners;
    }
}
