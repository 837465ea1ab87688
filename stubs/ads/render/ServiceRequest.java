// Stands in for the request module under the name RenderComponent passes to AdServiceComponent.
package ads.render;

public final class ServiceRequest extends RequestModule {
    public ServiceRequest(RequestTiming timing, AdRequestData requestData, String adUnitId) {
        super(timing, requestData, adUnitId);
    }
}
