// Stands in for the ad SDK's context of a render component.
package ads.render;

public final class AdContext {
    public final Object handle;

    public AdContext(Object handle) {
        this.handle = handle;
    }
}
