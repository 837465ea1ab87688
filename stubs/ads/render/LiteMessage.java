// Stands in for the protobuf-lite message base of ConfigMessage and VersionMessage.
// dynamicMethod(message, n) is the message's switch: 4 gives a new instance, 5 a new builder.
package ads.render;

import com.google.android.gms.internal.ads.zzgpy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessage extends AbstractMessage implements MessageLike {
    private static final Map<Class<?>, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    // The schemas are blanked, so every field on the wire is unknown and skipped; the wire format
    // is still checked, and the result is a new instance with default values.
    public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, Bytes bytes, Extensions extensions) throws zzgpy {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(null, 4);
        byte[] data = bytes.toByteArray();
        int[] pos = {0};
        int groupDepth = 0;
        // Protobuf-lite keeps skipped unknown fields on the message for re-serialization, while
        // this loop drops them.
        while (pos[0] < data.length) {
            long tag = readVarint(data, pos);
            if ((tag >>> 3) == 0) {
                throw new zzgpy("Protocol message contained an invalid tag (zero).");
            }
            switch ((int) (tag & 7)) {
                case 0:
                    readVarint(data, pos);
                    break;
                case 1:
                    skip(data, pos, 8);
                    break;
                case 2:
                    long length = readVarint(data, pos);
                    if (length < 0 || length > Integer.MAX_VALUE) {
                        throw new zzgpy("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
                    }
                    skip(data, pos, (int) length);
                    break;
                case 3:
                    groupDepth++;
                    break;
                case 4:
                    // Only nesting depth is counted here, so an end-group tag whose field number
                    // differs from its start-group tag passes, where protobuf-lite throws this
                    // error for such a mismatch.
                    if (--groupDepth < 0) {
                        throw new zzgpy("Protocol message end-group tag did not match expected tag.");
                    }
                    break;
                case 5:
                    skip(data, pos, 4);
                    break;
                default:
                    throw new zzgpy("Protocol message tag had invalid wire type.");
            }
        }
        if (groupDepth != 0) {
            throw truncated();
        }
        return message;
    }

    private static long readVarint(byte[] data, int[] pos) throws zzgpy {
        long value = 0;
        for (int shift = 0; shift < 70; shift += 7) {
            if (pos[0] >= data.length) {
                throw truncated();
            }
            byte b = data[pos[0]++];
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new zzgpy("CodedInputStream encountered a malformed varint.");
    }

    private static void skip(byte[] data, int[] pos, int count) throws zzgpy {
        if (count > data.length - pos[0]) {
            throw truncated();
        }
        pos[0] += count;
    }

    private static zzgpy truncated() {
        return new zzgpy("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public final Object createBuilder() {
        return dynamicMethod(null, 5);
    }

    public abstract Object dynamicMethod(LiteMessage message, int method);
}
