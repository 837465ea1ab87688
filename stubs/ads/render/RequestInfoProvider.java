// Stands in for the ad SDK's source of request info, built on the request module.
package ads.render;

public final class RequestInfoProvider {
    public final RequestModule module;

    public RequestInfoProvider(RequestModule module) {
        this.module = module;
    }
}
