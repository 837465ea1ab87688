package ads.render;

// Stands in for the media parser's input, of which StreamState resets the read position.
public final class InputReader {
    public long position;
}
