// Stands in for the util class of GMA's media parser copy: a null check and the HEVC codec string.
package app.media;

public final class MediaUtil {
    private static final String[] PROFILE_SPACES = {"", "A", "B", "C"};

    private MediaUtil() {}

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // The 'hvc1' codecs parameter of ISO/IEC 14496-15, Annex E: profile space and profile, the
    // compatibility flags in reverse bit order, tier and level, then the constraint bytes without
    // the trailing zero ones. All numbers but profile and level are in hexadecimal.
    public static String hevcCodecString(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintBytes, int levelIdc) {
        StringBuilder codec = new StringBuilder("hvc1.")
                .append(PROFILE_SPACES[profileSpace]).append(profileIdc)
                .append('.').append(Integer.toHexString(Integer.reverse(compatibilityFlags)).toUpperCase())
                .append('.').append(tierFlag ? 'H' : 'L').append(levelIdc);
        int count = constraintBytes.length;
        while (count > 0 && constraintBytes[count - 1] == 0) {
            count--;
        }
        for (int i = 0; i < count; i++) {
            codec.append('.').append(String.format("%02X", constraintBytes[i]));
        }
        return codec.toString();
    }
}
