package ads.render;

// Stands in for the config module under the name RenderComponent passes to AdServiceComponent.
public final class ServiceConfig extends ConfigModule {
    public ServiceConfig(int format) {
        super(format);
    }
}
