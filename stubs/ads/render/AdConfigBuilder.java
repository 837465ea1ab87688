// Stands in for AdConfigMessage's protobuf-lite builder.
package ads.render;

public final class AdConfigBuilder {
    public AdConfigBuilder(int i) {}
}
