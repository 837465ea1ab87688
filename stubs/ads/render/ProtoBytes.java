package ads.render;

// Stands in for the protobuf-lite byte string of AdConfigMessage's runtime.
public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes();
}
