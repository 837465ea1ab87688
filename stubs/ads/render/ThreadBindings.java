// Stands in for the ad SDK's static thread bindings; plain objects stand for the settings.
package ads.render;

public final class ThreadBindings {
    public static final ValueFactory threadPoolSource = () -> AdExecutors.BACKGROUND;
    public static final ValueFactory loaderSettings = Object::new;
    public static final ValueFactory callerSettings = Object::new;

    private ThreadBindings() {}
}
