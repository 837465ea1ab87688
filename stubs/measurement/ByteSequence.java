// Stands in for protobuf's immutable byte string (ByteString), with the two reads that escaping
// needs.
package measurement;

public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
