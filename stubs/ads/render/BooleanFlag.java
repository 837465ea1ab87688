// Stands in for the ad SDK's boolean flag: a key with its default value.
package ads.render;

public final class BooleanFlag {
    public final Boolean defaultValue;

    public BooleanFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
