// Stands in for the ad SDK's ad-loader component interface; AdServiceComponent implements it.
package ads.render;

public abstract class AdLoaderComponent {
    public abstract ClickEmitter getClickEmitter();

    public abstract AdLoaderConfig createLoaderConfig();

    public abstract OverlayEmitter getOverlayEmitter();
}
