package com.welrovan.theme.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A page of the theme store's Mine hub. The hub calls init once, show and hide as it starts and
 * stops, refreshAdapter to reload the page's list, and tells it which theme is applied; a page
 * overrides the steps it needs.
 */
public class TabView extends FrameLayout {

    public TabView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public void init(Bundle bundle) {
    }

    public void release() {
    }

    public void show() {
    }

    public void hide() {
    }

    /** Reloads the page's list. */
    public void refreshAdapter() {
    }

    /** Reloads the page after themes were installed, removed or applied. */
    public void refresh() {
        refreshAdapter();
    }

    /** Tells the page the package of the applied theme. */
    public void setApply(String packageName) {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Applies the page's entry at position. */
    public void applyTheme(int position) {
    }

    /** Closes the page's progress dialog and shows its list again. */
    public void dismissDialogAndRefresh() {
    }
}
