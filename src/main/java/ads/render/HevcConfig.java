/*
 * Parses an HEVC decoder configuration record from a ByteReader into the NAL length size, picture
 * size, bit depth, pixel aspect ratio and codecs string, plus its NAL units joined into one
 * buffer. The arrays are walked twice. A first pass only sums lengths to size the buffer; then the
 * reader is rewound, and a second pass copies each unit behind a 4-byte start code and decodes the
 * first unit of a type-33 array as an SPS. Index overruns during parsing are rethrown as zzcd.
 */
package ads.render;

import com.google.android.gms.internal.ads.zzcd;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List nalUnits;
    public final int nalLengthSize;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final int bitDepth;
    public final String codecs;

    public static HevcConfig parse(ByteReader data) throws zzcd {
        int nalUnitsPresent;
        try {
            data.skip(21);
            // Only the low two bits hold the length size minus one, so the stored size is 1 to 4;
            // a byte of 0xFF gives 3, stored as 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numArrays = data.readUnsignedByte();
            // Remembered so the second pass can reread the same arrays after sizing.
            int startPosition = data.position;
            int bufferSize = 0;
            // Each unit adds its length plus 4; for example, units of 20 and 8 bytes give 24 + 12
            // = 36 bytes of buffer.
            for (int arrayIndex = 0; arrayIndex < numArrays; arrayIndex++) {
                data.skip(1); // completeness & reserved
                int nalCount = data.readUnsignedShort(); // num NALs
                for (int nalIndex = 0; nalIndex < nalCount; nalIndex++) {
                    int nalLength = data.readUnsignedShort();
                    bufferSize += nalLength + 4; // NAL data plus its 4-byte start code
                    data.skip(nalLength);
                }
            }
            data.setPosition(startPosition);
            byte[] buffer = new byte[bufferSize];
            int bufferPosition = 0;
            String codecs = null;
            // These defaults stay as they are, and codecs stays null, when no type-33 array is
            // present.
            int width = -1;
            int height = -1;
            int bitDepth = -1;
            float pixelAspectRatio = 1.0f;
            for (int arrayIndex = 0; arrayIndex < numArrays; arrayIndex++) {
                int nalUnitType = data.readUnsignedByte() & 63; // NAL unit type
                int nalCount = data.readUnsignedShort(); // num NALs
                for (int nalIndex = 0; nalIndex < nalCount; nalIndex++) {
                    int nalLength = data.readUnsignedShort(); // NAL unit length
                    // Copies the unit without moving the reader; the skip below moves past it only
                    // after any SPS decoding.
                    System.arraycopy(NalUnits.START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalLength);
                    // Only the first unit of a type-33 array is decoded, and later units are
                    // copied unchanged. Its bounds are buffer offsets, so the start code just
                    // written lies before them.
                    if (nalUnitType == 33 && nalIndex == 0) {
                        // first unit of type 33, read past its 2-byte header
                        HevcSps sps = NalUnits.parseSps(bufferPosition + 2, bufferPosition + nalLength, buffer);
                        width = sps.width;
                        height = sps.height;
                        bitDepth = sps.bitDepth;
                        pixelAspectRatio = sps.pixelAspectRatio;
                        codecs =
                                app.media.MediaUtil.hevcCodecString(
                                        sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.compatibilityFlags, sps.constraintBytes, sps.levelIdc);
                        nalIndex = 0;
                    }
                    bufferPosition += nalLength;
                    data.skip(nalLength);
                }
            }
            // bufferSize is 0 only when there are no NAL units at all, since even a zero-length
            // unit adds 4. In that case the list is empty; otherwise it holds the one joined
            // buffer.
            if (bufferSize == 0) {
                nalUnitsPresent = 0;
            } else {
                nalUnitsPresent = 1;
            }
            return new HevcConfig(
                    nalUnitsPresent != 0 ? Collections.singletonList(buffer) : Collections.emptyList(),
                    lengthSizeMinusOne + 1,
                    width,
                    height,
                    bitDepth,
                    pixelAspectRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Overruns from the copies or reads are reported through zzcd.a with this message and
            // the caught exception.
            throw zzcd.a("Error parsing HEVC config", e);
        }
    }

    public HevcConfig(
            List nalUnits,
            int nalLengthSize,
            int width,
            int height,
            int bitDepth,
            float pixelAspectRatio,
            String codecs) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }
}
