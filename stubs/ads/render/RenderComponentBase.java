// Stands in for the ad SDK's render component interface; RenderComponent implements it.
package ads.render;

public abstract class RenderComponentBase extends RequestComponent {
    protected RenderComponentBase(ListenerModule listenerModule, ValueProvider contextProvider) {
        super(listenerModule, contextProvider);
    }

    public abstract RenderTools renderTools();

    public abstract AdServiceComponent createAdServiceComponent(ServiceRequest request, ServiceEvents events, ServiceConfig config);

    public abstract RenderConfig renderConfig();

    public abstract StorageHandle storageHandle();

    public abstract ContextHandle contextHandle();

    public abstract PageBuilder pageBuilder();
}
