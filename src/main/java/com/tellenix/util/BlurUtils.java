/*
 * Blurs a bitmap in plain Java with two box-blur passes. blurBitmap copies the pixels into an int
 * array, boxBlur averages the rows into a second array and then the columns back into the first,
 * and the result becomes a new ARGB_8888 bitmap.
 */
package com.tellenix.util;

import android.graphics.Bitmap;

/**
 * Blurs pictures for backgrounds (the course cover behind its title).
 */
public final class BlurUtils {
    private BlurUtils() {
    }

    /**
     * A new bitmap: the source box-blurred twice (horizontally and vertically) with the given
     * radius in pixels; the source is left as it is.
     */
    public static Bitmap blurBitmap(Bitmap source, float radius) {
        // The radius is rounded and kept at least 1, so 0.3 gives 1 and 2.6 gives 3; each pass
        // then averages up to 2r+1 pixels.
        int r = Math.max(1, Math.round(radius));
        int w = source.getWidth();
        int h = source.getHeight();
        // The picture is held twice as ints, in pixels and tmp, about 4 MB each for 1000×1000.
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        boxBlur(pixels, tmp, w, h, r, true);
        boxBlur(tmp, pixels, w, h, r, false);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * When horizontal is true, line is the row and i the x position; otherwise line is the column
     * and i the y position.
     */
    private static void boxBlur(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                // Each pixel sums its whole window again, so a pass costs about w×h×(2r+1) reads.
                long a = 0, red = 0, g = 0, b = 0;
                int n = 0;
                // The window is clipped at the edges, so n is smaller there: with r=2, i=0
                // averages 3 pixels, not 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // >>> takes alpha without sign extension, and the other channels are masked to
                    // 0..255.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division rounds each mean down, so (10+11)/2 gives 10. Means stay within
                // 0..255, so the shifted channels never overlap.
                int value = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                out[horizontal ? line * w + i : i * w + line] = value;
            }
        }
    }
}
