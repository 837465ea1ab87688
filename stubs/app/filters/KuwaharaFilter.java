// Stand-in for the Kuwahara (painting) filter of the GPU image-filter library. On the CPU it takes
// the plain mean of each pixel's 3x3 neighbourhood.
package app.filters;

import android.graphics.Bitmap;

/**
 * Each pixel becomes the mean of its 3x3 neighbourhood with edges clamped, a plain blur; a true
 * Kuwahara filter takes the mean of its least-varying subregion.
 */
public class KuwaharaFilter extends ImageFilter {
    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int px = Math.min(Math.max(x + dx, 0), width - 1);
                        int py = Math.min(Math.max(y + dy, 0), height - 1);
                        int c = pixels[py * width + px];
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                }
                out[y * width + x] = (pixels[y * width + x] & 0xff000000) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
