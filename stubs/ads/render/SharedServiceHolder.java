package ads.render;

// Stands in for the ad SDK's holder of its shared service.
public final class SharedServiceHolder {
    public static final SharedService INSTANCE = new SharedService();

    private SharedServiceHolder() {}
}
