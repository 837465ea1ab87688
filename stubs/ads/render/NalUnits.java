// Stands in for the NAL unit helpers of GMA's media parser copy: the start code and a parser of
// H.265 sequence parameter sets (ITU-T H.265, 7.3.2.2). A unit that ends early throws
// ArrayIndexOutOfBoundsException.
package ads.render;

import java.util.Arrays;

public final class NalUnits {
    public static final byte[] START_CODE = {0, 0, 0, 1};

    // Sample aspect ratios by aspect_ratio_idc (Table E-1); 0 is unspecified.
    private static final float[] ASPECT_RATIOS = {
        1f, 1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11, 20f / 11, 32f / 11,
        80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f
    };

    private NalUnits() {}

    // Parses the SPS payload in data[start, end), after the 2-byte NAL unit header.
    public static HevcSps parseSps(int start, int end, byte[] data) {
        Bits bits = new Bits(unescape(data, start, end));
        bits.skip(4); // sps_video_parameter_set_id
        int maxSubLayersMinus1 = bits.read(3);
        bits.skip(1); // sps_temporal_id_nesting_flag
        int profileSpace = bits.read(2);
        boolean tierFlag = bits.read(1) == 1;
        int profileIdc = bits.read(5);
        int compatibilityFlags = bits.read(32);
        int[] constraintBytes = new int[6];
        for (int i = 0; i < 6; i++) {
            constraintBytes[i] = bits.read(8);
        }
        int levelIdc = bits.read(8);
        int subLayerBits = 0;
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            subLayerBits += bits.read(1) * 88; // sub_layer_profile_present_flag
            subLayerBits += bits.read(1) * 8; // sub_layer_level_present_flag
        }
        if (maxSubLayersMinus1 > 0) {
            bits.skip(2 * (8 - maxSubLayersMinus1));
        }
        bits.skip(subLayerBits);
        bits.readUe(); // sps_seq_parameter_set_id
        int chromaFormatIdc = bits.readUe();
        if (chromaFormatIdc == 3) {
            bits.skip(1); // separate_colour_plane_flag
        }
        int width = bits.readUe();
        int height = bits.readUe();
        if (bits.read(1) == 1) { // conformance_window_flag
            int left = bits.readUe();
            int right = bits.readUe();
            int top = bits.readUe();
            int bottom = bits.readUe();
            width -= (chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1) * (left + right);
            height -= (chromaFormatIdc == 1 ? 2 : 1) * (top + bottom);
        }
        int bitDepth = bits.readUe() + 8;
        bits.readUe(); // bit_depth_chroma_minus8
        int pocLsbBits = bits.readUe() + 4;
        for (int i = bits.read(1) == 1 ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            bits.readUe(); // sps_max_dec_pic_buffering_minus1
            bits.readUe(); // sps_max_num_reorder_pics
            bits.readUe(); // sps_max_latency_increase_plus1
        }
        for (int i = 0; i < 6; i++) {
            bits.readUe(); // coding and transform block sizes, transform hierarchy depths
        }
        if (bits.read(1) == 1 && bits.read(1) == 1) { // scaling_list_enabled_flag, sps_scaling_list_data_present_flag
            skipScalingLists(bits);
        }
        bits.skip(2); // amp_enabled_flag, sample_adaptive_offset_enabled_flag
        if (bits.read(1) == 1) { // pcm_enabled_flag
            bits.skip(8);
            bits.readUe();
            bits.readUe();
            bits.skip(1);
        }
        skipShortTermRefPicSets(bits);
        if (bits.read(1) == 1) { // long_term_ref_pics_present_flag
            int count = bits.readUe();
            bits.skip(count * (pocLsbBits + 1));
        }
        bits.skip(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
        float pixelAspectRatio = 1f;
        if (bits.read(1) == 1 && bits.read(1) == 1) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = bits.read(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = bits.read(16);
                int sarHeight = bits.read(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelAspectRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                pixelAspectRatio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return new HevcSps(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc, width, height, bitDepth, pixelAspectRatio);
    }

    private static void skipScalingLists(Bits bits) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (bits.read(1) == 0) {
                    bits.readUe(); // scaling_list_pred_matrix_id_delta
                } else {
                    int coefficients = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        bits.readUe(); // scaling_list_dc_coef_minus8, se(v) of the same length
                    }
                    for (int i = 0; i < coefficients; i++) {
                        bits.readUe(); // scaling_list_delta_coef, se(v)
                    }
                }
            }
        }
    }

    private static void skipShortTermRefPicSets(Bits bits) {
        int count = bits.readUe();
        int[] deltaPocs = new int[count];
        for (int i = 0; i < count; i++) {
            if (i != 0 && bits.read(1) == 1) { // inter_ref_pic_set_prediction_flag
                bits.skip(1); // delta_rps_sign
                bits.readUe(); // abs_delta_rps_minus1
                for (int j = 0; j <= deltaPocs[i - 1]; j++) {
                    // use_delta_flag is read only when used_by_curr_pic_flag is 0.
                    if (bits.read(1) == 1 || bits.read(1) == 1) {
                        deltaPocs[i]++;
                    }
                }
            } else {
                int pictures = bits.readUe() + bits.readUe(); // num_negative_pics, num_positive_pics
                for (int j = 0; j < pictures; j++) {
                    bits.readUe(); // delta_poc_minus1
                    bits.skip(1); // used_by_curr_pic_flag
                }
                deltaPocs[i] = pictures;
            }
        }
    }

    // Drops the emulation prevention byte of each 0x000003 sequence.
    private static byte[] unescape(byte[] data, int start, int end) {
        byte[] out = new byte[end - start];
        int length = 0;
        int zeros = 0;
        for (int i = start; i < end; i++) {
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            out[length++] = data[i];
            zeros = data[i] == 0 ? zeros + 1 : 0;
        }
        return Arrays.copyOf(out, length);
    }

    private static final class Bits {
        private final byte[] data;
        private int bit;

        Bits(byte[] data) {
            this.data = data;
        }

        int read(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
                bit++;
            }
            return value;
        }

        void skip(int count) {
            bit += count;
        }

        // Exp-Golomb ue(v).
        int readUe() {
            int zeros = 0;
            while (read(1) == 0) {
                zeros++;
            }
            return (1 << zeros) - 1 + read(zeros);
        }
    }
}
