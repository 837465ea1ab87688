package galois;

/**
 * <p>
 * Represents a polynomial whose coefficients are elements of a GF. Instances of this class are immutable.
 * </p>
 * 
 */
public final class GaloisPoly {

    public final GaloisField field;
    public final int[] coefficients;

    /**
     * @param field the {@link GaloisField} instance representing the field to use to perform computations
     * @param coefficients coefficients as ints representing elements of GF(size), arranged from most significant (highest-power
     *        term) coefficient to least significant
     * @throws IllegalArgumentException if coefficients is empty
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        // Rejected because every method reads coefficients[0].
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coeffLength = coefficients.length;

        // Leading zeros are stripped so that coefficients[0] is nonzero unless the polynomial is
        // exactly {0}. For example, {0, 0, 5, 1} becomes {5, 1} and {0, 0} becomes {0}.
        if ((coeffLength > 1) && (coefficients[0] == 0)) {
            // Strip leading zero coefficients.
            // Find the first non-zero coefficient.
            int firstNonZero = 1;
            while (firstNonZero < coeffLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coeffLength) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[coeffLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept as given, so it must not be modified afterwards.
            this.coefficients = coefficients;
        }
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    public final boolean isZero() {
        // Relies on the normalization in the constructor.
        return (coefficients[0] == 0);
    }

    /**
     * Add {@code other} values to the current polynomial
     * 
     * @return a new polynomial representing sum of {@code this + other}
     */
    public final GaloisPoly add(GaloisPoly other) {
        // GaloisField does not override equals, so fields match only when they are the same
        // instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Adding zero returns the other operand itself, not a new object.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        // Swaps so that the shorter array is aligned against the low-order end of the longer one.
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumCoefficients = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumCoefficients, 0, lengthDiff);

        // Addition in characteristic 2 is XOR. {1, 2, 3} + {4, 5} gives {1, 2 ^ 4, 3 ^ 5} = {1, 6,
        // 6}. If equal-length leading terms cancel, the constructor strips the zeros.
        for (int index = lengthDiff; index < largerCoefficients.length; index++) {
            sumCoefficients[index] = smallerCoefficients[index - lengthDiff] ^ largerCoefficients[index];
        }
        return new GaloisPoly(field, sumCoefficients);
    }

    /**
     * @param degree degree of the monomial
     * @param coefficient coefficient of the monomial
     * @return a new polynomial representing this polynomial multiplied by a monomial
     */
    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // Returns the shared zero of the field.
        if (coefficient == 0) {
            return field.zero;
        }
        int size = coefficients.length;
        // The extra degree slots stay 0, which shifts by x^degree. {1, 1} with degree 2 gives {c,
        // c, 0, 0}.
        int[] product = new int[degree + size];
        for (int index = 0; index < size; index++) {
            product[index] = field.multiply(coefficients[index], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder((coefficients.length - 1) * 8);
        for (int degree = coefficients.length; --degree >= 0;) {
            // degree counts down from the highest power, so the index walks the array from its
            // start.
            int coefficient = coefficients[(coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is printed only for the constant term. Otherwise x alone
                // implies it.
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // Coefficients are printed as powers of the generator a. logTable maps 1 to 0,
                    // which prints as "1".
                    int alphapower = field.logTable[coefficient];
                    if (alphapower == 0) {
                        result.append('1');
                    } else if (alphapower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphapower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }

}
