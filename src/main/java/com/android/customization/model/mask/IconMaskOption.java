package com.android.customization.model.mask;

/** An icon mask the picker offers ("none" for no mask) and the scale the icon takes inside it. */
public class IconMaskOption {
    public final String iconMaskName;
    public float scale = 1f;

    public IconMaskOption(String iconMaskName) {
        this.iconMaskName = iconMaskName;
    }
}
