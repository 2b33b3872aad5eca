package com.jallevia.launcher;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

/**
 * The dock under the workspace pages: one row of cells; an item's cellX (and screen id) is its
 * rank, and the middle cell holds the button that opens the drawer. A swipe up on an item does what
 * its dock gesture says.
 */
public class Hotseat extends FrameLayout {
    static final int ALL_APPS_RANK = 2;
    private final CellLayout mContent;
    /** Where the touch went down, for a swipe up on a dock item. */
    private float mDownX;
    private float mDownY;

    public Hotseat(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mContent = new CellLayout(context, 5, 1);
        addView(this.mContent);
    }

    public CellLayout getLayout() {
        return this.mContent;
    }

    /** Takes the touch from a dock item once it moves up past the touch slop. */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.mDownX = ev.getX();
            this.mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && this.mDownY - ev.getY() > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /** A swipe up that began on a dock item does, as the finger lifts, what its gesture says (DockGesturesInfo). */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            final float x = this.mDownX - this.mContent.getLeft();
            for (final View item : this.mContent.getAllChildInReadingOrder()) {
                if (item.getTag() instanceof ItemInfo && item.getLeft() <= x && x < item.getRight()) {
                    new DockGesturesInfo((Launcher) getContext(), (ItemInfo) item.getTag()).onSwipeUp();
                }
            }
        }
        return ev.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    /** Empties the row and puts the all-apps button back in its middle. */
    void resetLayout(final Launcher launcher) {
        this.mContent.removeAllItems();
        final BubbleTextView allApps = new BubbleTextView(launcher);
        final GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(0xCCFFFFFF);
        allApps.setIcon(icon);
        allApps.setText(R.string.all_apps_button_label);
        allApps.setId(R.id.all_apps_button);
        // The OS14 launcher's button opens its App Library instead of the drawer.
        allApps.setOnClickListener(Utilities.IS_OS14_LAUNCHER ? v -> launcher.showAppLibrary() : new Launcher$41(launcher, 6));
        this.mContent.addViewToCellLayout(allApps, -1, -1, new CellLayout.LayoutParams(ALL_APPS_RANK, 0, 1, 1), true);
    }
}
