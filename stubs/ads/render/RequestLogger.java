// Stands in for the ad SDK's logger of one ad request.
package ads.render;

public final class RequestLogger {
    public final AdRequestData requestData;
    public final String adUnitId;
    public final AdStateHolder adState;
    public final RequestInfo info;
    public final String requestAdUnitId;

    public RequestLogger(AdRequestData requestData, String adUnitId, AdStateHolder adState, RequestInfo info, String requestAdUnitId) {
        this.requestData = requestData;
        this.adUnitId = adUnitId;
        this.adState = adState;
        this.info = info;
        this.requestAdUnitId = requestAdUnitId;
    }
}
