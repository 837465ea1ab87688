// Stands in for the ad SDK's settings of a render component.
package ads.render;

public final class AdSettings {
    public final RenderConfig renderConfig;

    public AdSettings(RenderConfig renderConfig) {
        this.renderConfig = renderConfig;
    }
}
