// Stands in for the map keys of the renderer map in RenderComponent.
package ads.render;

public enum RendererKey {
    SIGNALS,
    RENDERER
}
