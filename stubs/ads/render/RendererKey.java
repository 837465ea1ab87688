package ads.render;

// Stands in for the map keys of the renderer map in RenderComponent.
public enum RendererKey {
    SIGNALS,
    RENDERER
}
