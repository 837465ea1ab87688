package ads.render;

// Stands in for the ad SDK's boolean flag: a key with its default value.
public final class BooleanFlag {
    public final Boolean defaultValue;

    public BooleanFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
