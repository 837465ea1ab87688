package ads.render;

// Stands in for the signal module under the name RenderComponent passes to AdServiceComponent.
public final class ServiceEvents extends SignalModule {
    public ServiceEvents(AdRequestConfig requestConfig, VideoOptions videoOptions) {
        super(requestConfig, videoOptions);
    }
}
