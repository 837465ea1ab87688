package galois;

/**
 * <p>
 * This class contains utility methods for performing mathematical operations over the Galois Fields. Operations use a given
 * primitive polynomial in calculations.
 * </p>
 * <p>
 * Throughout this package, elements of the GF are represented as an {@code int} for convenience and speed (but at the cost of
 * memory).
 * </p>
 * 
 */
public final class GaloisField {

    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField FIELD_256_285 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField FIELD_256_301 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

    /**
     * Powers of the generator, indexed by exponent.
     */
    public final int[] expTable;

    /**
     * Discrete logarithms, indexed by field element.
     */
    public final int[] logTable;

    public final int primitive;
    /**
     * Number of elements in the field.
     */
    public final int size;
    public final int generatorBase;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];

        // populate exp table
        int value = 1;
        // Each step multiplies by x (shift left) and reduces by the primitive polynomial once the
        // value reaches size. In FIELD_16, after 8 comes 16, then 16 ^ 0x13 = 3 and 3 & 15 = 3.
        for (int index = 0; index < size; index++) {
            expTable[index] = value;
            value <<= 1;
            if (value >= size) {
                value ^= primitive;
                value &= size - 1;
            }
        }

        // populate log table
        for (int index = 0; index < size - 1; index++) {
            // Stops at size - 1 because the nonzero elements repeat with period size - 1.
            // logTable[0] stays 0 and is not a real logarithm.
            logTable[expTable[index]] = index;
        }

        // Shared zero instance, returned by GaloisPoly.multiplyByMonomial when the coefficient is
        // 0.
        zero = new GaloisPoly(this, new int[] {0});
    }

    /**
     * Multiplies two field elements using the log and exp tables.
     * 
     * @param val1 first factor
     * @param val2 second factor
     * @return val1 * val2 = 2 ^ (log(val1) + log(val2)).
     */
    public final int multiply(int val1, int val2) {
        // Zero has no logarithm, and logTable[0] is 0, so without this check 0 would multiply like
        // 1.
        if (val1 == 0 || val2 == 0) {
            return 0;
        }
        // Exponents add modulo size - 1. In GF(16), log 8 = 3 and log 3 = 4, so 8 * 3 =
        // expTable[7] = 11.
        return expTable[(logTable[val1] + logTable[val2]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(',').append(size).append(')').toString();
    }
}
