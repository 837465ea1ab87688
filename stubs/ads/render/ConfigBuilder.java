// Stands in for ConfigMessage's protobuf-lite builder.
package ads.render;

public final class ConfigBuilder extends LiteBuilder {
    public ConfigBuilder(int i) {
        super(ConfigMessage.getDefaultInstance());
    }
}
