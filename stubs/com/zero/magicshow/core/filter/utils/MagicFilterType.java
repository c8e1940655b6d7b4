/**
 * Stand-in for MagicShow's filter types (the GL renderer is stood in): each type is a simple
 * colour transform, saturation then a scale per RGB channel, given as a ColorMatrix.
 */
package com.zero.magicshow.core.filter.utils;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public enum MagicFilterType {
    NONE(1f, 1f, 1f, 1f),
    WARM(1f, 1.2f, 1f, 0.8f),
    COOL(1f, 0.85f, 1f, 1.2f),
    SUNRISE(1.2f, 1.15f, 1.05f, 0.9f),
    SUNSET(1.1f, 1.2f, 0.9f, 0.8f),
    ROMANCE(1f, 1.15f, 0.95f, 1.05f),
    SAKURA(0.9f, 1.15f, 1f, 1.1f),
    EMERALD(1.1f, 0.85f, 1.15f, 0.95f),
    LATTE(0.6f, 1.1f, 1f, 0.85f),
    ANTIQUE(0.3f, 1.15f, 1f, 0.8f),
    NOSTALGIA(0.5f, 1.1f, 1.05f, 0.85f),
    CALM(0.7f, 0.95f, 1f, 1.05f),
    WHITECAT(0f, 1.15f, 1.15f, 1.15f),
    BLACKCAT(0f, 0.8f, 0.8f, 0.8f);

    private final float saturation, red, green, blue;

    MagicFilterType(float saturation, float red, float green, float blue) {
        this.saturation = saturation;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public ColorMatrix colorMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        matrix.postConcat(new ColorMatrix(new float[]{
                red, 0, 0, 0, 0, 0, green, 0, 0, 0, 0, 0, blue, 0, 0, 0, 0, 0, 1, 0}));
        return matrix;
    }

    /** The bitmap with this transform applied to every pixel. */
    public Bitmap apply(Bitmap source) {
        float[] m = colorMatrix().getArray();
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            px[i] = (c & 0xff000000) | channel(m, 0, r, g, b) << 16 | channel(m, 5, r, g, b) << 8 | channel(m, 10, r, g, b);
        }
        return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 4])));
    }
}
