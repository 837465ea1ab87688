/*
 * Checks ParseState, an immutable chain of encoder steps that starts at EMPTY; each call returns a
 * new state, which records the current mode, the count of pending literal bytes and the total
 * bits. Modes 0, 1 and 2 are upper, lower and digit. Latches change the mode, shifts affect one
 * character, and addLiteral opens or extends a run of raw bytes. toBits replays the chain against
 * the source bytes into a BitWriter whose size must equal bits. isBetterThanOrEqualTo compares two
 * states by cost.
 */
package app.compress.encoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.compress.bits.BitWriter;
import org.junit.Test;

public class ParseStateTest {

    @Test
    public void latchShiftAndBinaryShiftWriteTheirBits() {
        // Traced: 'A' gives 00010; the latch to lower gives 11100, then 'a' gives 00010; the shift
        // to upper gives 11100, then 'B' gives 00011. The binary shift gives 11111 with length
        // 00010, then the two bytes follow. That is 7 × 5 + 16 = 51 bits. The mode stays lower,
        // since a shift covers one character.
        ParseState s = ParseState.EMPTY
                .latchAndAppend(0, 2)   // 'A' in upper mode
                .latchAndAppend(1, 2)   // latch to lower, 'a'
                .shiftAndAppend(0, 3)  // shift to upper for one 'B'
                .addLiteral(0)
                .addLiteral(1);
        assertEquals(1, s.mode);
        assertEquals(2, s.bytes);
        assertEquals(51, s.bits);

        BitWriter bits = s.toBits(new byte[]{(byte) 0xFF, 0x01});
        assertEquals("00010" + "11100" + "00010" + "11100" + "00011" + "11111" + "00010"
                + "11111111" + "00000001", bits.toString());
        assertEquals(s.bits, bits.getSize());
    }

    @Test
    public void binaryShiftFromDigitModeLatchesBackToUpperFirst() {
        // Digit latch 11110, then digit 5 in four bits (0101). The literal first latches back to
        // upper (1110), then binary shift, length 1 and the byte follow: 5+4+4+5+5+8 = 31 bits,
        // which leaves the mode at upper.
        ParseState s = ParseState.EMPTY.latchAndAppend(2, 5).addLiteral(0);
        assertEquals(0, s.mode);
        assertEquals("11110" + "0101" + "1110" + "11111" + "00001" + "00000111",
                s.toBits(new byte[]{7}).toString());
        assertEquals("UPPER bits=31 bytes=1", s.toString());
    }

    @Test
    public void literalRunHeadersFollowTheRunLength() {
        // up to 31 bytes: one 5-bit length; up to 62: a second header at byte 32; longer: one
        // 16-bit length of length - 31
        int[] lengths = {2, 40, 100};
        // Header bits only: 2 bytes need 5+5, 40 bytes need two 10-bit headers, and 100 bytes need
        // 5 + 16.
        int[] headerBits = {10, 20, 21};
        for (int i = 0; i < lengths.length; i++) {
            ParseState s = ParseState.EMPTY;
            for (int p = 0; p < lengths[i]; p++) {
                s = s.addLiteral(p);
            }
            BitWriter bits = s.toBits(new byte[lengths[i]]);
            assertEquals(s.bits, bits.getSize());
            assertEquals(headerBits[i] + 8 * lengths[i], bits.getSize());
        }
        ParseState s = ParseState.EMPTY;
        for (int p = 0; p < 100; p++) {
            s = s.addLiteral(p);
        }
        // The 16-bit field holds 100 − 31 = 69, which is 1000101 in binary.
        assertEquals("11111" + "0000000001000101", s.toBits(new byte[100]).toString().substring(0, 21));
    }

    @Test
    public void runIsClosedAtItsLongestLength() {
        ParseState s = ParseState.EMPTY;
        // 2078 − 31 = 2047 is all ones in 11 bits, so the run is closed at 2078 bytes and stored
        // as prev, with no bytes left pending.
        for (int p = 0; p < 2078; p++) {
            s = s.addLiteral(p);
        }
        assertEquals(0, s.bytes);
        LiteralRun run = (LiteralRun) s.prev;
        assertEquals(0, run.start);
        assertEquals(2078, run.length);
    }

    @Test
    public void runStartingPast32767WritesItsOwnByte() {
        byte[] data = new byte[40000];
        data[39999] = 0x5A;
        String bits = ParseState.EMPTY.addLiteral(39999).toBits(data).toString();
        // Only the single byte at index 39999 is written, so the last eight bits must be 0x5A,
        // which is 01011010.
        assertEquals("01011010", bits.substring(bits.length() - 8));
    }

    @Test
    public void betterStateCountsLatchAndPendingLiterals() {
        ParseState upper = ParseState.EMPTY.latchAndAppend(0, 2);
        ParseState lower = ParseState.EMPTY.latchAndAppend(1, 2);
        // Upper from EMPTY costs one 5-bit code, while lower costs a latch plus the code, 10 bits
        // in all.
        assertTrue(upper.isBetterThanOrEqualTo(lower));
        assertFalse(lower.isBetterThanOrEqualTo(upper));
        ParseState pending = upper.addLiteral(0);
        // A state with a pending literal counts as worse than the same state without it, because
        // the open run still owes its header.
        assertTrue(upper.isBetterThanOrEqualTo(pending));
        assertFalse(pending.isBetterThanOrEqualTo(upper));
    }
}
