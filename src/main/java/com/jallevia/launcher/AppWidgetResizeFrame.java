/*
 * Resizes a widget by dragging: a touch down on the frame records where it began, and on lifting,
 * the distance moved becomes whole cells added to or taken from the widget's spans. The page
 * resizes the widget, then cover lays the frame over its new place.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * A frame over a widget on its page: dragging the frame's right or bottom part widens or heightens
 * the widget by whole cells (where they are free). The DragLayer closes it on a touch outside it.
 */
public class AppWidgetResizeFrame extends View {
    private final View mWidget;
    private final CellLayout mPage;
    private float mDownX;
    private float mDownY;

    AppWidgetResizeFrame(final Context context, final View widget, final CellLayout page) {
        super(context);
        this.mWidget = widget;
        this.mPage = page;
        final GradientDrawable frame = new GradientDrawable();
        frame.setStroke(Utilities.pxFromDp(2, getResources().getDisplayMetrics()), 0xFF33B5E5);
        setBackground(frame);
    }

    /** Lays the frame over the widget's place in parent. */
    void cover(final ViewGroup parent) {
        final Rect rect = new Rect(0, 0, this.mWidget.getWidth(), this.mWidget.getHeight());
        // Converts the widget's rectangle into parent's coordinates, so the frame lines up only
        // when it is a child of parent.
        parent.offsetDescendantRectToMyCoords(this.mWidget, rect);
        final ViewGroup.LayoutParams lp = getLayoutParams() != null ? getLayoutParams() : new ViewGroup.LayoutParams(0, 0);
        lp.width = rect.width();
        lp.height = rect.height();
        setLayoutParams(lp);
        setX(rect.left);
        setY(rect.top);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.mDownX = event.getRawX();
            this.mDownY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) this.mWidget.getLayoutParams();
            // The floor of 1 keeps an unmeasured page's zero cell size from turning the drag into
            // a nonsense span.
            final int cellWidth = Math.max(1, this.mPage.getShortcutsAndWidgets().mCellWidth);
            final int cellHeight = Math.max(1, this.mPage.getShortcutsAndWidgets().mCellHeight);
            final Object item = this.mWidget.getTag();
            // Custom widgets have their own minimum spans; any other widget keeps at least one
            // cell each way.
            final Point min = item instanceof LauncherAppWidgetInfo && ((LauncherAppWidgetInfo) item).itemType == LauncherSettings$Favorites.ITEM_TYPE_CUSTOM_APPWIDGET
                    ? LauncherKKWidgetHost.getKKWidgetMinSpan(((LauncherAppWidgetInfo) item).appWidgetId) : new Point(1, 1);
            // With cells 100 px wide, a span of 2 and a drag 160 px right, round(1.6) adds 2 for a
            // span of 4; a drag 250 px left gives 2 + round(-2.5) = 0, raised to the minimum.
            final int spanX = Math.max(min.x, lp.cellHSpan + Math.round((event.getRawX() - this.mDownX) / cellWidth));
            final int spanY = Math.max(min.y, lp.cellVSpan + Math.round((event.getRawY() - this.mDownY) / cellHeight));
            this.mPage.resizeItem(this.mWidget, spanX, spanY);
            // Posted so cover reads the widget's size after the resize rather than the old one.
            this.mWidget.post(() -> cover((ViewGroup) getParent()));
        }
        // Taking every event keeps the rest of the gesture coming here; only down and up are used.
        return true;
    }
}
