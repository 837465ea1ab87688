/*
 * Mutable per-stream state: three timestamps, end and flush flags, an output buffer and a
 * timestamp converter.
 */
package ads.render;

public final class StreamState {
    public long endTimeUs;
    public boolean endOfStream;
    public boolean flushed;
    public long lastTimeUs;
    public final ByteReader outputBuffer;
    public final TimestampConverter timestampConverter;
    public boolean seen;
    public long startTimeUs;

    public StreamState() {
        // All three times start at one above Long.MIN_VALUE.
        this.startTimeUs = -9223372036854775807L;
        this.endTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.timestampConverter = new TimestampConverter();
        this.outputBuffer = new ByteReader();
    }

    public final void clearPending(InputReader reader) {
        // Empties the output buffer, marks the stream flushed and rewinds the given reader to
        // position 0.
        this.outputBuffer.reset(0, ByteArrays.EMPTY);
        this.flushed = true;
        reader.position = 0;
    }
}
