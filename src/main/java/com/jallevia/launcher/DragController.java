package com.jallevia.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.LongPressCallback;

/**
 * Keeps the icons the user picks by tapping them in overview mode; the overview's create-folder tip
 * shows while any are picked, and a folder can be made of them. The item held in a drag shows its image
 * under the touch.
 */
public class DragController {
    private final Launcher mLauncher;
    private final ArrayList<View> mDragViews = new ArrayList<>();
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<>();
    /** The item the user holds (picked up by a long-press in a folder), or null. */
    private Object mDragInfo;
    /** The held item's image that follows the touch, or null. */
    private DragView mDragView;

    DragController(final Launcher launcher) {
        this.mLauncher = launcher;
    }

    void addDropTarget(final DropTarget target) {
        this.mDropTargets.add(target);
    }

    /** Forgets target, whose view left the desktop. */
    public void removeDropTarget(final DropTarget target) {
        this.mDropTargets.remove(target);
    }

    void startDrag(final Object dragInfo) {
        this.mDragInfo = dragInfo;
    }

    /** Shows view's image over the desktop, drawn on the next frame (LongPressCallback kind 12). */
    void showDragView(final View view) {
        this.mDragView = new DragView(this.mLauncher);
        this.mDragView.bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(this.mDragView.bitmap));
        this.mLauncher.getDragLayer().addView(this.mDragView, new FrameLayout.LayoutParams(view.getWidth(), view.getHeight()));
        this.mDragView.post(new LongPressCallback(this.mDragView, 12));
    }

    /** Centres the held image on the touch at (rawX, rawY) of the screen. */
    void moveDragView(final float rawX, final float rawY) {
        if (this.mDragView != null) {
            final int[] at = new int[2];
            this.mLauncher.getDragLayer().getLocationOnScreen(at);
            this.mDragView.setTranslationX(rawX - at[0] - this.mDragView.getWidth() / 2f);
            this.mDragView.setTranslationY(rawY - at[1] - this.mDragView.getHeight() / 2f);
        }
    }

    void endDrag() {
        this.mDragInfo = null;
        if (this.mDragView != null) {
            this.mLauncher.getDragLayer().removeView(this.mDragView);
            this.mDragView = null;
        }
    }

    public boolean isDragging() {
        return this.mDragInfo != null;
    }

    public ArrayList<View> getDragViews() {
        return this.mDragViews;
    }

    void toggleDragView(final View view) {
        if (!this.mDragViews.remove(view)) {
            this.mDragViews.add(view);
        }
        view.setSelected(this.mDragViews.contains(view));
        view.setBackgroundColor(view.isSelected() ? 0x6633B5E5 : 0);
        this.mLauncher.mOverviewCreateFolderTip.setVisibility(this.mDragViews.isEmpty() ? View.GONE : View.VISIBLE);
    }

    void clearDragViews() {
        while (!this.mDragViews.isEmpty()) {
            toggleDragView(this.mDragViews.get(0));
        }
    }

    /**
     * Whether the picked icons can go into the folder folderId, or make a new folder when folderId
     * is -1, which takes two of them. With showToast the user is told when they cannot.
     */
    public boolean isEnableCreateFolder(final int folderId, final boolean showToast) {
        final boolean enabled = this.mDragViews.size() >= (folderId == -1 ? 2 : 1);
        if (!enabled && showToast) {
            Toast.makeText(this.mLauncher, R.string.create_folder_needs_two, Toast.LENGTH_SHORT).show();
        }
        return enabled;
    }
}
