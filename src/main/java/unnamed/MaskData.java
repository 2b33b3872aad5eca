package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The scratch space for finding the visible part of a cut photo: a size x size alpha bitmap and
 * its canvas, its pixels (one byte each), and the left and right edge of each row.
 */
public final class MaskData {
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] pixels;
    public final float[] lefts;
    public final float[] rights;

    public MaskData(int size) {
        this.size = size;
        this.bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.pixels = new byte[size * size];
        this.lefts = new float[size];
        this.rights = new float[size];
    }

    /**
     * Evens out the row edges from row first to row last with their neighbours' mean, never moving
     * an edge outwards: direction 1 (left edges) only moves right, -1 (right edges) only left.
     * Rows without an edge (-1) are left alone.
     */
    public static void smooth(float[] edges, int direction, int first, int last) {
        float[] source = edges.clone();
        for (int y = first + 1; y < last; y++) {
            if (source[y - 1] < 0 || source[y] < 0 || source[y + 1] < 0) {
                continue;
            }
            float mean = (source[y - 1] + source[y] + source[y + 1]) / 3f;
            edges[y] = direction > 0 ? Math.max(source[y], mean) : Math.min(source[y], mean);
        }
    }
}
