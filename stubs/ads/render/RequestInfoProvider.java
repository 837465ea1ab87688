package ads.render;

// Stands in for the ad SDK's source of request info, built on the request module.
public final class RequestInfoProvider {
    public final RequestModule module;

    public RequestInfoProvider(RequestModule module) {
        this.module = module;
    }
}
