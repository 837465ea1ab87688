/*
 * Checks GaloisField multiplication against a bit-by-bit reference on sampled pairs in six fields.
 * Also covers GaloisPoly: coefficients are held highest degree first with leading zeros stripped,
 * addition aligns the low ends, monomial multiplication shifts and scales, and the toString format
 * and argument checks are tested too.
 */
package galois;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GaloisFieldTest {

    /** Carry-less product reduced by the primitive polynomial, bit by bit. */
    private static int slowMultiply(GaloisField field, int a, int b) {
        int result = 0;
        while (b != 0) {
            if ((b & 1) != 0) {
                result ^= a;
            }
            b >>= 1;
            a <<= 1;
            // Reaching size means a degree overflow, and XOR with the primitive clears it. For
            // example, in FIELD_16 (0x13) 8*3 gives result 8 and a=16, which becomes 16^19=3, so
            // the result is 8^3=11.
            if (a >= field.size) {
                a ^= field.primitive;
            }
        }
        return result;
    }

    @Test
    public void multiplyMatchesPolynomialProductInEveryField() {
        GaloisField[] fields = {GaloisField.FIELD_4096, GaloisField.FIELD_1024, GaloisField.FIELD_64,
                GaloisField.FIELD_16, GaloisField.FIELD_256_285, GaloisField.FIELD_256_301};
        for (GaloisField field : fields) {
            // Steps of 7 and 13 sample each field from 0 upward rather than every pair.
            for (int a = 0; a < field.size; a += 7) {
                for (int b = 0; b < field.size; b += 13) {
                    assertEquals(field + " " + a + "*" + b, slowMultiply(field, a, b), field.multiply(a, b));
                }
            }
        }
        assertEquals(11, GaloisField.FIELD_16.multiply(8, 3));
        assertEquals("GF(0x13,16)", GaloisField.FIELD_16.toString());
    }

    @Test
    public void addIsXorAlignedAtTheLowEnd() {
        GaloisField f = GaloisField.FIELD_16;
        GaloisPoly sum = new GaloisPoly(f, new int[]{1, 2, 3}).add(new GaloisPoly(f, new int[]{4, 5}));
        // Aligned at the low end, 3^5=6 and 2^4=6, and 1 has no partner.
        assertArrayEquals(new int[]{1, 6, 6}, sum.coefficients);
        // equal leading terms cancel, and the zeros are stripped
        GaloisPoly cancelled = new GaloisPoly(f, new int[]{5, 1}).add(new GaloisPoly(f, new int[]{5, 2}));
        assertArrayEquals(new int[]{3}, cancelled.coefficients);
        GaloisPoly other = new GaloisPoly(f, new int[]{7});
        // Adding to zero returns the other polynomial itself.
        assertSame(other, f.zero.add(other));
        assertTrue(new GaloisPoly(f, new int[]{4}).add(new GaloisPoly(f, new int[]{4})).isZero());
    }

    @Test
    public void multiplyByMonomialShiftsAndScales() {
        GaloisField f = GaloisField.FIELD_16;
        GaloisPoly p = new GaloisPoly(f, new int[]{0, 0, 1, 8});
        assertArrayEquals(new int[]{1, 8}, p.coefficients);
        // Each coefficient is multiplied by 3 (1*3=3, 8*3=11) and two zeros are appended for x^2.
        assertArrayEquals(new int[]{3, 11, 0, 0}, p.multiplyByMonomial(2, 3).coefficients);
        // A zero coefficient yields the field's shared zero polynomial.
        assertSame(f.zero, p.multiplyByMonomial(1, 0));
        // Nonzero coefficients print as powers of a; in GF(16) with 0x13, a^4 is a+1, which is 3.
        assertEquals("x^2 + ax + a^4", new GaloisPoly(f, new int[]{1, 2, 3}).toString());
    }

    @Test
    public void invalidArgumentsAreRejected() {
        GaloisPoly p = new GaloisPoly(GaloisField.FIELD_16, new int[]{1, 1});
        // The cases are an empty coefficient array, a negative degree and a polynomial from
        // another field.
        assertThrows(IllegalArgumentException.class, () -> new GaloisPoly(GaloisField.FIELD_16, new int[0]));
        assertThrows(IllegalArgumentException.class, () -> p.multiplyByMonomial(-1, 2));
        assertThrows(IllegalArgumentException.class,
                () -> p.add(new GaloisPoly(GaloisField.FIELD_64, new int[]{1, 1})));
    }
}
