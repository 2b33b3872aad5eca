package com.jallevia.launcher.widget;

/**
 * An entry of a SimpleSpinner's drop-down list: its id and its title.
 */
public class SimpleDropDownAdapter$DropDownItem {
    public final int id;
    public final CharSequence title;

    public SimpleDropDownAdapter$DropDownItem(final int id, final CharSequence title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return String.valueOf(this.title);
    }
}
