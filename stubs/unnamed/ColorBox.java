// Stand-in for androidx.palette's median-cut box (the quantizer's Vbox), which the library keeps
// private. MedianCutPalette, a copy of that quantizer, splits these boxes.
package unnamed;

/**
 * A range of the quantizer's sorted 15-bit colors, with the 5-bit channel bounds of the colors in
 * it and the number of pixels they stand for.
 */
public final class ColorBox {
    public final MedianCutPalette quantizer;
    public final int lowerIndex;
    public int upperIndex;
    public int population;
    public int minRed;
    public int maxRed;
    public int minGreen;
    public int maxGreen;
    public int minBlue;
    public int maxBlue;

    public ColorBox(MedianCutPalette quantizer, int lowerIndex, int upperIndex) {
        this.quantizer = quantizer;
        this.lowerIndex = lowerIndex;
        this.upperIndex = upperIndex;
        fitBox();
    }

    /**
     * The number of 5-bit colors the bounds enclose.
     */
    public int getVolume() {
        return (this.maxRed - this.minRed + 1) * (this.maxGreen - this.minGreen + 1) * (this.maxBlue - this.minBlue + 1);
    }

    /**
     * Shrinks the bounds to the colors now in the range and counts their pixels again.
     */
    public void fitBox() {
        int[] colors = (int[]) this.quantizer.colors;
        int[] histogram = (int[]) this.quantizer.histogram;
        this.minRed = this.minGreen = this.minBlue = Integer.MAX_VALUE;
        this.maxRed = this.maxGreen = this.maxBlue = Integer.MIN_VALUE;
        this.population = 0;
        for (int i = this.lowerIndex; i <= this.upperIndex; i++) {
            int color = colors[i];
            this.population += histogram[color];
            int red = color >> 10 & 31;
            int green = color >> 5 & 31;
            int blue = color & 31;
            this.minRed = Math.min(this.minRed, red);
            this.maxRed = Math.max(this.maxRed, red);
            this.minGreen = Math.min(this.minGreen, green);
            this.maxGreen = Math.max(this.maxGreen, green);
            this.minBlue = Math.min(this.minBlue, blue);
            this.maxBlue = Math.max(this.maxBlue, blue);
        }
    }
}
