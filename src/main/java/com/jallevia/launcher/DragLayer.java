package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The root of the Launcher's screen: it holds the workspace, the hotseat and the overview panel,
 * and whatever opens over them (an open folder, the quick app search, the drawer).
 */
public class DragLayer extends FrameLayout {
    private AppWidgetResizeFrame mResizeFrame;
    private final Rect mInsets = new Rect();

    public DragLayer(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void addResizeFrame(final LauncherAppWidgetHostView widget, final CellLayout page) {
        addResizeFrame((View) widget, page);
    }

    public void addResizeFrame(final LauncherKKWidgetHostView widget, final CellLayout page) {
        addResizeFrame((View) widget, page);
    }

    /** The system bars' insets over the launcher. */
    public Rect getInsets() {
        return this.mInsets;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final WindowInsets insets) {
        this.mInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(insets);
    }

    /** Lays a resize frame over widget, which sits on page. */
    private void addResizeFrame(final View widget, final CellLayout page) {
        removeView(this.mResizeFrame);
        this.mResizeFrame = new AppWidgetResizeFrame(getContext(), widget, page);
        this.mResizeFrame.cover(this);
        addView(this.mResizeFrame);
    }

    /** A touch outside the resize frame closes it. */
    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        final View frame = this.mResizeFrame;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && frame != null
                && (ev.getX() < frame.getX() || ev.getX() > frame.getX() + frame.getWidth() || ev.getY() < frame.getY() || ev.getY() > frame.getY() + frame.getHeight())) {
            removeView(frame);
            this.mResizeFrame = null;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
