package app.compress.encoder;

/**
 * Mode switch codes of the Aztec symbology. Modes: 0 upper, 1 lower, 2 digit, 3 mixed, 4
 * punctuation.
 */
public final class CodeTables {
    public static final String[] modeNames = {"UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT"};

    /**
     * Latch from one mode to another: the length in bits in the high 16 bits, the code in the low
     * 16. Digit mode codes are 4 bits wide, the others 5.
     */
    public static final int[][] switchCodes = {
        {0, (5 << 16) + 28, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(9 << 16) + (30 << 4) + 14, 0, (5 << 16) + 30, (5 << 16) + 29, (10 << 16) + (29 << 5) + 30},
        {(4 << 16) + 14, (9 << 16) + (14 << 5) + 28, 0, (9 << 16) + (14 << 5) + 29, (14 << 16) + (14 << 10) + (29 << 5) + 30},
        {(5 << 16) + 29, (5 << 16) + 28, (10 << 16) + (29 << 5) + 30, 0, (5 << 16) + 30},
        {(5 << 16) + 31, (10 << 16) + (31 << 5) + 28, (10 << 16) + (31 << 5) + 30, (10 << 16) + (31 << 5) + 29, 0},
    };

    /**
     * Shift for a single character into another mode, or -1 where the symbology has none. The
     * code is as wide as the current mode's codes.
     */
    public static final int[][] extraCodes = {
        {-1, -1, -1, -1, 0},
        {28, -1, -1, -1, 0},
        {15, -1, -1, -1, 0},
        {-1, -1, -1, -1, 0},
        {-1, -1, -1, -1, -1},
    };

    private CodeTables() {
    }
}
