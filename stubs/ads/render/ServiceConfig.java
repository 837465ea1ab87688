// Stands in for the config module under the name RenderComponent passes to AdServiceComponent.
package ads.render;

public final class ServiceConfig extends ConfigModule {
    public ServiceConfig(int format) {
        super(format);
    }
}
