// Stand-in for the sketch filter of the GPU image-filter library: grey edges on white, from the
// brightness difference to the right and lower neighbours, on the CPU.
package app.filters;

import android.graphics.Bitmap;

public class SketchFilter extends ImageFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int here = luminance(pixels[y * width + x]);
                int right = luminance(pixels[y * width + Math.min(x + 1, width - 1)]);
                int below = luminance(pixels[Math.min(y + 1, height - 1) * width + x]);
                int v = clamp(255 - 2f * (Math.abs(here - right) + Math.abs(here - below)));
                out[y * width + x] = 0xff000000 | (v << 16) | (v << 8) | v;
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
