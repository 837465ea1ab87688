package ads.render;

// Stands in for the ad SDK's context of a render component.
public final class AdContext {
    public final Object handle;

    public AdContext(Object handle) {
        this.handle = handle;
    }
}
