// Stands in for the ad SDK's static renderer binding; a plain object stands for the renderer.
package ads.render;

public final class RendererBindings {
    public static final ValueFactory rendererSource = Object::new;

    private RendererBindings() {}
}
