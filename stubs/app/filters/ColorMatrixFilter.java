// Stand-in for the colour-matrix filter of the GPU image-filter library: a 4x4 matrix over RGB plus
// an offset, applied on the CPU.
package app.filters;

public class ColorMatrixFilter extends ImageFilter {
    private final float[] matrix;
    private final float offset;

    /** matrix holds 9 factors, row by row (red, green, blue out of red, green, blue in). */
    public ColorMatrixFilter(float[] matrix, float offset) {
        this.matrix = matrix;
        this.offset = offset;
    }

    @Override
    protected int map(int argb) {
        int r = (argb >> 16) & 0xff;
        int g = (argb >> 8) & 0xff;
        int b = argb & 0xff;
        int outR = clamp(matrix[0] * r + matrix[1] * g + matrix[2] * b + offset);
        int outG = clamp(matrix[3] * r + matrix[4] * g + matrix[5] * b + offset);
        int outB = clamp(matrix[6] * r + matrix[7] * g + matrix[8] * b + offset);
        return (argb & 0xff000000) | (outR << 16) | (outG << 8) | outB;
    }
}
