// Stands in for the media parser's input, of which StreamState resets the read position.
package ads.render;

public final class InputReader {
    public long position;
}
