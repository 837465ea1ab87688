package ads.render;

// Stands in for AdConfigMessage's protobuf-lite builder.
public final class AdConfigBuilder {
    public AdConfigBuilder(int i) {}
}
