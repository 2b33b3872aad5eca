package com.jallevia.launcher;

import android.view.View;
import android.widget.Toast;

import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * Keeps the icons the user picks by tapping them in overview mode; the overview's create-folder tip
 * shows while any are picked, and a folder can be made of them.
 */
public class DragController {
    private final Launcher mLauncher;
    private final ArrayList<View> mDragViews = new ArrayList<>();
    private final ArrayList<DropTarget> mDropTargets = new ArrayList<>();
    /** The item the user holds (picked up by a long-press in a folder), or null. */
    private Object mDragInfo;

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

    void endDrag() {
        this.mDragInfo = null;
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
