package com.iconlib.edit.studio.bean;

import java.util.ArrayList;

/**
 * The logo layer of an icon: its effects, its fill colours, and the mode in which a third-party
 * icon is turned into the foreground image.
 */
public final class Logo {
    private final Shadow innerShadow = new Shadow();
    private final Shadow shadow = new Shadow();
    private final LongShadow longShadow = new LongShadow();
    private final Blur blur = new Blur();
    private final Stroke stroke = new Stroke();
    private final ArrayList colors = new ArrayList();
    private int mode;
    private String iconPack;

    public Shadow getInnerShadow() {
        return this.innerShadow;
    }

    public Shadow getShadow() {
        return this.shadow;
    }

    public LongShadow getLongShadow() {
        return this.longShadow;
    }

    public Blur getBlur() {
        return this.blur;
    }

    public Stroke getStroke() {
        return this.stroke;
    }

    public ArrayList getColors() {
        return this.colors;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** Sets the package of the icon pack whose icons the logo shows. */
    public void setIconPack(String iconPack) {
        this.iconPack = iconPack;
    }
}
