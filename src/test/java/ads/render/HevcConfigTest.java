/*
 * Builds HEVC decoder configuration records by hand and checks what HevcConfig.parse reads from
 * them. BitWriter produces an escaped SPS payload, spsUnit puts the SPS's two-byte unit header in
 * front of it, record packs units into the record layout with one unit per array, and reader hands
 * the bytes to a ByteReader. The tests cover a record with a VPS and an SPS, a record with no
 * arrays, and two truncated inputs.
 */
package ads.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzcd;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class HevcConfigTest {

    /** Writes an RBSP bit by bit, with Exp-Golomb codes. */
    private static final class BitWriter {
        /**
         * Holds only complete bytes; bits still short of a byte wait in current, and count says
         * how many of them there are.
         */
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int current;
        private int count;

        /**
         * Writes the low length bits of value, most significant first, shifting each into current
         * and flushing at eight; bits(5, 3) appends 1, 0, 1.
         */
        BitWriter bits(long value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                current = (current << 1) | (int) ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        BitWriter ue(int value) {
            // Exp-Golomb: value + 1 in binary, preceded by one zero fewer than its length. For
            // ue(4), 5 is 101, so length is 3 and 00101 is written; ue(0) writes a single 1.
            int length = 32 - Integer.numberOfLeadingZeros(value + 1);
            return bits(0, length - 1).bits(value + 1, length);
        }

        // Stop bit and alignment, then emulation prevention as in a NAL unit.
        byte[] toEscapedBytes() {
            // The stop bit is written even when the payload already ends on a byte boundary, and
            // zeros then pad so the last partial byte is flushed.
            bits(1, 1);
            while (count != 0) {
                bits(0, 1);
            }
            ByteArrayOutputStream escaped = new ByteArrayOutputStream();
            int zeros = 0;
            for (byte b : out.toByteArray()) {
                // After two zero bytes, any byte from 0 to 3 gets a 3 inserted before it, so 00 00
                // 01 becomes 00 00 03 01; the zero count restarts after the insertion.
                if (zeros == 2 && (b & 0xFF) <= 3) {
                    escaped.write(3);
                    zeros = 0;
                }
                escaped.write(b);
                zeros = b == 0 ? zeros + 1 : 0;
            }
            return escaped.toByteArray();
        }
    }

    /** A Main 10 SPS: 1920x1088 cropped to 1080, 10 bits, 4:3 pixels, two short-term sets. */
    private static byte[] spsUnit() {
        BitWriter w = new BitWriter();
        w.bits(0, 4).bits(0, 3).bits(1, 1);
        // Profile space 0, tier 0, profile 1, 32 compatibility bits, 48 constraint bits, level 93.
        // The expected codecs string follows: 1 is the profile, 6 is the compatibility bits read
        // in reverse, L93 is tier 0 with the level, and B0 is the constraint bits with trailing
        // zero bytes dropped.
        w.bits(0, 2).bits(0, 1).bits(1, 5).bits(0x60000000L, 32).bits(0xB00000000000L, 48).bits(93, 8);
        // Chroma format 1, a 1920x1088 picture, and a conformance window with only a bottom offset
        // of 4. In 4:2:0 units that is 8 rows, so 1088 - 8 = 1080.
        w.ue(0).ue(1).ue(1920).ue(1088).bits(1, 1).ue(0).ue(0).ue(0).ue(4);
        // Bit depths are coded as 8 less, so each 2 gives the 10 checked later.
        w.ue(2).ue(2).ue(4).bits(1, 1).ue(4).ue(2).ue(0);
        w.ue(0).ue(3).ue(0).ue(3).ue(0).ue(0);
        w.bits(0, 1).bits(0, 1).bits(1, 1).bits(0, 1);
        // Two short-term sets follow, and the first has one negative picture.
        w.ue(2).ue(1).ue(0).ue(0).bits(1, 1);
        // The second set is predicted from the first, so it carries a sign, a delta and
        // per-picture flags instead of picture counts.
        w.bits(1, 1).bits(0, 1).ue(0).bits(1, 1).bits(0, 1).bits(1, 1);
        w.bits(0, 1).bits(1, 1).bits(1, 1);
        // VUI with aspect ratio info. 255 selects an explicit ratio, so the 16-bit values 4 and 3
        // give 4/3.
        w.bits(1, 1).bits(1, 1).bits(255, 8).bits(4, 16).bits(3, 16);
        byte[] payload = w.toEscapedBytes();
        byte[] unit = new byte[payload.length + 2];
        // The unit header stays outside the escaping and goes in front of the payload.
        unit[0] = 0x42;
        unit[1] = 0x01;
        System.arraycopy(payload, 0, unit, 2, payload.length);
        return unit;
    }

    private static byte[] record(byte[]... units) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 21 zero bytes fill the fixed fields before the length byte. The low two bits of 0xFF are
        // 3, so the test expects a length size of 3 + 1 = 4.
        out.write(new byte[21], 0, 21);
        out.write(0xFF);
        out.write(units.length);
        int type = 32;
        for (byte[] unit : units) {
            // The top bit flags the array complete, and unit types count up from 32, so the units
            // go in as types 32 and 33, matching their 0x40 and 0x42 headers.
            out.write(0x80 | type++);
            // Each array holds exactly one unit: a 16-bit count of 1, then the unit's 16-bit
            // length.
            out.write(0);
            out.write(1);
            out.write(unit.length >> 8);
            out.write(unit.length);
            out.write(unit, 0, unit.length);
        }
        return out.toByteArray();
    }

    private static ByteReader reader(byte[] data) {
        ByteReader reader = new ByteReader();
        reader.reset(data.length, data);
        return reader;
    }

    @Test
    public void parseReadsTheSpsAndJoinsTheUnitsBehindStartCodes() throws Exception {
        byte[] vps = {0x40, 0x01, 0x0C, 0x01};
        byte[] sps = spsUnit();

        HevcConfig config = HevcConfig.parse(reader(record(vps, sps)));

        assertEquals(4, config.nalLengthSize);
        assertEquals(1920, config.width);
        assertEquals(1080, config.height);
        assertEquals(10, config.bitDepth);
        assertEquals(4f / 3, config.pixelAspectRatio, 1e-6);
        assertEquals("hvc1.1.6.L93.B0", config.codecs);
        // Both units are expected joined into one entry, each behind a four-byte start code.
        assertEquals(1, config.nalUnits.size());
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(NalUnits.START_CODE, 0, 4);
        expected.write(vps, 0, vps.length);
        expected.write(NalUnits.START_CODE, 0, 4);
        expected.write(sps, 0, sps.length);
        assertArrayEquals(expected.toByteArray(), (byte[]) config.nalUnits.get(0));
    }

    @Test
    public void parseWithoutUnitsLeavesTheFormatUnknown() throws Exception {
        HevcConfig config = HevcConfig.parse(reader(record()));

        assertTrue(config.nalUnits.isEmpty());
        assertEquals(-1, config.width);
        assertNull(config.codecs);
    }

    @Test
    public void parseOfAShortRecordFails() {
        byte[] full = record(new byte[] {0x40, 0x01}, spsUnit());
        // Cutting 8 bytes leaves the SPS length promising more bytes than remain.
        byte[] cut = Arrays.copyOf(full, full.length - 8);

        zzcd error = assertThrows(zzcd.class, () -> HevcConfig.parse(reader(cut)));
        assertEquals("Error parsing HEVC config", error.getMessage());
        // Ten bytes fall short even of the 23 bytes that record writes before its first array.
        assertThrows(zzcd.class, () -> HevcConfig.parse(reader(new byte[10])));
    }
}
