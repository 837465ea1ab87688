// Stands in for the byte reader of GMA's media parser copy: big-endian reads from data at
// position. Reading past the array throws ArrayIndexOutOfBoundsException.
package ads.render;

public final class ByteReader {
    public byte[] data = ByteArrays.EMPTY;
    public int position;
    public int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skip(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
