package com.android.customization.model.iconback;

/** An icon back (the plate drawn behind each icon) the picker offers, known by its title. */
public class IconBackOption {
    public final String backTitle;

    public IconBackOption(String backTitle) {
        this.backTitle = backTitle;
    }
}
