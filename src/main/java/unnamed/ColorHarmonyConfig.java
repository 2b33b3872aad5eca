/*
 * Holds five tunable colour-harmony settings; the remaining values are fixed literals that appear
 * only in equals, hashCode and toString. Instances are immutable, and DEFAULT is a light-mode
 * preset.
 */
package unnamed;

public final class ColorHarmonyConfig {

    /**
     * Light mode, background saturation 0.35, foreground saturation 0.8, minimalist contrast 1.15
     * and glass transparency 0.8.
     */
    public static final ColorHarmonyConfig DEFAULT = new ColorHarmonyConfig(false, 0.35f, 0.8f, 1.15f, 0.8f);
    public final boolean isDarkMode;
    public final float bgSaturationFactor;
    public final float fgSaturationFactor;
    public final float minimalistContrastFactor;
    public final float glassTransparencyBase;

    public ColorHarmonyConfig(boolean isDarkMode, float bgSaturationFactor, float fgSaturationFactor,
            float minimalistContrastFactor, float glassTransparencyBase) {
        this.isDarkMode = isDarkMode;
        this.bgSaturationFactor = bgSaturationFactor;
        this.fgSaturationFactor = fgSaturationFactor;
        this.minimalistContrastFactor = minimalistContrastFactor;
        this.glassTransparencyBase = glassTransparencyBase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorHarmonyConfig)) {
            return false;
        }
        ColorHarmonyConfig colorHarmonyConfig = (ColorHarmonyConfig) obj;
        // Only the five fields decide equality, because each literal pair compares a constant with
        // itself and always matches. Float.compare treats NaN as equal to NaN and 0.0 as unequal
        // to -0.0, unlike ==.
        if (this.isDarkMode == colorHarmonyConfig.isDarkMode && Float.compare(this.bgSaturationFactor, colorHarmonyConfig.bgSaturationFactor) == 0 && Float.compare(this.fgSaturationFactor, colorHarmonyConfig.fgSaturationFactor) == 0 && Float.compare(30.0f, 30.0f) == 0 && Float.compare(160.0f, 160.0f) == 0 && Float.compare(this.minimalistContrastFactor, colorHarmonyConfig.minimalistContrastFactor) == 0 && Float.compare(this.glassTransparencyBase, colorHarmonyConfig.glassTransparencyBase) == 0 && Float.compare(0.6f, 0.6f) == 0 && Float.compare(15.0f, 15.0f) == 0 && Float.compare(100.0f, 100.0f) == 0 && Float.compare(4.5f, 4.5f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the Boolean hash values 1231 or 1237 for isDarkMode, then folds in each
        // float and the fixed literals with multiplier 31, so equal configs get equal hashes.
        int hash = HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashFloat((this.isDarkMode ? 1231 : 1237) * 31, this.bgSaturationFactor, 31), this.fgSaturationFactor, 31), 30.0f, 31), 160.0f, 31);
        // The constant 1231 is the Boolean hash of true, matching preferComplementary=true in
        // toString. The final literal 4.5 is added by its raw float bits.
        int result = HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashFloat(((Float.floatToIntBits(this.minimalistContrastFactor) + hash) * 31 + 1231) * 31, this.glassTransparencyBase, 31), 0.6f, 31), 15.0f, 31), 100.0f, 31) + Float.floatToIntBits(4.5f);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorHarmonyConfig(isDarkMode=");
        sb.append(this.isDarkMode);
        sb.append(", bgSaturationFactor=");
        sb.append(this.bgSaturationFactor);
        sb.append(", fgSaturationFactor=");
        sb.append(this.fgSaturationFactor);
        // analogousOffset, accentOffset, preferComplementary and the values on the last line are
        // fixed text, not fields, so they read the same for every instance.
        sb.append(", analogousOffset=30.0, accentOffset=160.0, minimalistContrastFactor=");
        sb.append(this.minimalistContrastFactor);
        sb.append(", preferComplementary=true, glassTransparencyBase=");
        sb.append(this.glassTransparencyBase);
        sb.append(", glassBlurIntensity=0.6, minSaturation=15.0, maxSaturation=100.0, contrastRatio=4.5)");
        return sb.toString();
    }
}
