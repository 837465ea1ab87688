// Stands in for the ad SDK's holder of its shared service.
package ads.render;

public final class SharedServiceHolder {
    public static final SharedService INSTANCE = new SharedService();

    private SharedServiceHolder() {}
}
