/*
 * Packs bits into an int array that doubles in size when full. Bit i of the sequence sits at bit i
 * mod 32 of word i/32, and get and toString read the bits back in the order they were written.
 */
package app.compress.bits;

/**
 * A growing array of bits, written most significant bit first.
 */
public final class BitWriter {
    private int[] words = new int[1];
    private int size;

    /**
     * Appends the low numBits bits of value, highest first.
     */
    public void writeBits(int value, int numBits) {
        // Zero bits is accepted and writes nothing.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        for (int i = numBits - 1; i >= 0; i--) {
            // Growth happens only when every slot is used. For example, at 32 bits one word
            // becomes two.
            if (size == words.length * 32) {
                words = java.util.Arrays.copyOf(words, words.length * 2);
            }
            if (((value >>> i) & 1) != 0) {
                words[size / 32] |= 1 << (size & 31);
            }
            size++;
        }
    }

    public int getSize() {
        return size;
    }

    public boolean get(int i) {
        return (words[i / 32] & (1 << (i & 31))) != 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            sb.append(get(i) ? '1' : '0');
        }
        return sb.toString();
    }
}
