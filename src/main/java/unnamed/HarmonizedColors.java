/*
 * Holds a background colour, a list of foreground colours, a PanelStyle and a transparency flag,
 * all final. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HarmonizedColors {
    public final int backgroundColor;
    public final List foregroundColors;
    public final PanelStyle method;
    public final boolean hasTransparency;

    public HarmonizedColors(int backgroundColor, List foregroundColors, PanelStyle method, boolean hasTransparency) {
        this.backgroundColor = backgroundColor;
        this.foregroundColors = foregroundColors;
        this.method = method;
        this.hasTransparency = hasTransparency;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HarmonizedColors)) return false;
        HarmonizedColors other = (HarmonizedColors) object;
        // Intrinsics.areEqual compares the lists with equals and accepts null, while method is
        // compared with ==, by reference.
        return backgroundColor == other.backgroundColor &&
                Intrinsics.areEqual(foregroundColors, other.foregroundColors) &&
                method == other.method &&
                hasTransparency == other.hasTransparency;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with factor 31. The flag adds 1231 or 1237, the
        // values Boolean.hashCode uses. foregroundColors and method must be non-null here, unlike
        // in equals.
        return ((method.hashCode() + ((foregroundColors.hashCode() + (backgroundColor * 31)) * 31)) * 31) + (hasTransparency ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "HarmonizedColors(backgroundColor=" + backgroundColor + ", foregroundColors=" + foregroundColors + ", method=" + method + ", hasTransparency=" + hasTransparency + ")";
    }
}
