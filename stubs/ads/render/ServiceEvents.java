// Stands in for the signal module under the name RenderComponent passes to AdServiceComponent.
package ads.render;

public final class ServiceEvents extends SignalModule {
    public ServiceEvents(AdRequestConfig requestConfig, VideoOptions videoOptions) {
        super(requestConfig, videoOptions);
    }
}
