package com.jallevia.launcher.dialog;

/**
 * A decoration offered for the colour icons, by name.
 */
public class ColorIconEditBottomDialogFragment$DecorationItem {
    public final String name;

    public ColorIconEditBottomDialogFragment$DecorationItem(String name) {
        this.name = name;
    }
}
