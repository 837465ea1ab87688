// Stands in for the protobuf-lite byte string.
package ads.render;

public abstract class Bytes {
    public static final Bytes EMPTY = new LiteralBytes(new byte[0]);

    abstract byte[] toByteArray();
}
