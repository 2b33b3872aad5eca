package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.MultiTargetAdapter;
import unnamed.PageSelectionListener;

/**
 * The sliding menu's content page, which slides aside to show viewBehind. Its pages are 0 (menu
 * open to the left), 1 (content) and 2 (menu open to the right).
 */
public class CustomViewAbove extends FrameLayout {
    public CustomViewBehind viewBehind;
    private final PageSelectionListener mPageListener = new MultiTargetAdapter(this, 16);
    private int mCurItem = 1;

    public CustomViewAbove(Context context) {
        super(context);
    }

    public CustomViewAbove(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return this.mCurItem;
    }

    /** Moves to page item, showing the menu behind only off page 1, and tells the page listener. */
    public void setCurrentItem(int item) {
        this.mCurItem = item;
        setTranslationX((1 - item) * getWidth());
        this.viewBehind.setVisibility(item == 1 ? INVISIBLE : VISIBLE);
        this.mPageListener.onPageSelected(item);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setTranslationX((1 - this.mCurItem) * w);
    }
}
