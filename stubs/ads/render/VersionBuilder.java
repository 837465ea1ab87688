package ads.render;

// Stands in for VersionMessage's protobuf-lite builder.
public final class VersionBuilder extends LiteBuilder {
    public VersionBuilder(int i) {
        super(VersionMessage.getDefaultInstance());
    }
}
