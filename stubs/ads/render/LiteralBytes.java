// Stands in for the protobuf-lite byte string backed by an array.
package ads.render;

public final class LiteralBytes extends Bytes {
    private final byte[] bytes;

    public LiteralBytes(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    byte[] toByteArray() {
        return bytes.clone();
    }
}
