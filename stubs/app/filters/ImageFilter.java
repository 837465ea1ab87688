// Stand-in for the base filter of the GPU image-filter library. The stand-in works on the bitmap's
// pixels on the CPU: each filter maps one pixel at a time, unless it overrides apply.
package app.filters;

import android.graphics.Bitmap;

public class ImageFilter {

    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = map(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** The identity: the plain filter leaves the picture as it is. */
    protected int map(int argb) {
        return argb;
    }

    static int luminance(int argb) {
        return (((argb >> 16) & 0xff) * 299 + ((argb >> 8) & 0xff) * 587 + (argb & 0xff) * 114) / 1000;
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
