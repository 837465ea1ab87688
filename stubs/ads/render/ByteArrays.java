// Stands in for the media parser's shared empty array.
package ads.render;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {}
}
