package com.jallevia.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * The menu that slides in beside the launcher's pages: its first child (CustomViewBehind) holds the
 * sidebar, its second (CustomViewAbove) the launcher's content, which slides aside to show it. A
 * swipe back towards the content closes the menu.
 */
public class SlidingMenu extends RelativeLayout {
    private CustomViewAbove mViewAbove;
    private final int mTouchSlop;
    private float mDownX;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.mViewAbove = (CustomViewAbove) getChildAt(1);
        this.mViewAbove.viewBehind = (CustomViewBehind) getChildAt(0);
    }

    /** Slides the content aside and opens the sidebar behind it. */
    public void showMenu() {
        this.mViewAbove.setCurrentItem(0);
        ((SidebarLayoutCustom) this.mViewAbove.viewBehind.getChildAt(0)).open();
    }

    public void showContent() {
        this.mViewAbove.setCurrentItem(1);
    }

    public boolean isMenuShowing() {
        return this.mViewAbove.getCurrentItem() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isMenuShowing()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.mDownX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.mDownX - ev.getX() > this.mTouchSlop) {
            showContent();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
