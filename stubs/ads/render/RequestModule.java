// Stands in for the ad SDK's per-request module: the request's timing, data and ad unit id.
package ads.render;

public class RequestModule {
    public final Object timing;
    public final Object requestData;
    public final Object adUnitId;

    public RequestModule(RequestTiming timing, AdRequestData requestData, String adUnitId) {
        this.timing = timing;
        this.requestData = requestData;
        this.adUnitId = adUnitId;
    }

    public RequestInfo buildRequestInfo() {
        return new RequestInfo();
    }
}
