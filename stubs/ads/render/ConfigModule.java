// Stands in for the ad SDK's per-request module that names the ad format.
package ads.render;

public class ConfigModule {
    public final int format;

    public ConfigModule(int format) {
        this.format = format;
    }
}
