// Stands in for the ad SDK's set of listeners of an ad load.
package ads.render;

public final class LoadListeners {
    public final FixedSet listeners;

    public LoadListeners(FixedSet listeners) {
        this.listeners = listeners;
    }
}
