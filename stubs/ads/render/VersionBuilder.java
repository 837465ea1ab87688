// Stands in for VersionMessage's protobuf-lite builder.
package ads.render;

public final class VersionBuilder extends LiteBuilder {
    public VersionBuilder(int i) {
        super(VersionMessage.getDefaultInstance());
    }
}
