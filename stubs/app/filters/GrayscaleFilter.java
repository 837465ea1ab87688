// Stand-in for the grayscale filter of the GPU image-filter library, applied on the CPU.
package app.filters;

public class GrayscaleFilter extends ImageFilter {
    @Override
    protected int map(int argb) {
        int y = luminance(argb);
        return (argb & 0xff000000) | (y << 16) | (y << 8) | y;
    }
}
