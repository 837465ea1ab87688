// Stands in for the protobuf-lite byte string of AdConfigMessage's runtime.
package ads.render;

public final class ProtoBytes {
    public static final ProtoBytes EMPTY = new ProtoBytes();
}
