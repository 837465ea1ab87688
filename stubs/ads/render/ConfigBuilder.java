package ads.render;

// Stands in for ConfigMessage's protobuf-lite builder.
public final class ConfigBuilder extends LiteBuilder {
    public ConfigBuilder(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
