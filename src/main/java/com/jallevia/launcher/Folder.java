package com.jallevia.launcher;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.widget.SimpleDropDownAdapter$DropDownItem;
import com.jallevia.launcher.widget.SimpleSpinner;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * An open folder over the desktop: its name, which the user can edit, above the grid of its
 * shortcuts (mContent, or a paged grid for S10-style folders) in a ScrollView. A long-press on a
 * shortcut picks it up: the others make way as it moves over their cells, and moving it out of the
 * folder takes it to the desktop.
 */
public class Folder extends LinearLayout {
    /** Folder looks of the S10 and iOS launcher models; they keep the label colour of their own. */
    public static boolean IS_S10_FOLDER;
    public static boolean IS_IOS_FOLDER;
    /** S10-style folders page their shortcuts (mFolderPagedView) instead of a plain grid. */
    public static boolean USE_S10_FOLDER;
    static final int COLUMNS = 4;

    public final FolderInfo mInfo;
    public final FolderEditText mFolderName;
    /** Set for the folders of the OS14-style app library. */
    public boolean isOSAppLibraryFolder;
    /** The app library's page that shows this folder, told of a new order. */
    public OSAppLibraryOuterFolder updateAppLibraryFolderListener;
    final ActivityContext mLauncher;
    final FolderIcon mFolderIcon;
    CellLayout mContent;
    FolderPagedView mFolderPagedView;
    final ScrollView mScrollView;
    final FolderAutoScrollHelper mAutoScrollHelper;
    /** Rank (paged) or cell (grid) the picked-up shortcut left free, and the one it is over. */
    int mEmptyCellRank;
    int mTargetRank;
    private final int[] mEmptyCell = new int[2];
    private final int[] mTargetCell = new int[2];
    /** Fire while a picked-up shortcut rests over a cell, or once it has left the folder. */
    final Alarm mReorderAlarm = new Alarm();
    final Alarm mOnExitAlarm = new Alarm();
    boolean mItemsInvalidated = true;
    private final ArrayList<View> mItemsInReadingOrder = new ArrayList<>();
    /** 1 while the folder closes, else 0. */
    private int mState;
    View mDragView;
    /** The folder's menu (add apps, sort, background colour). */
    SimpleSpinner mSortSpinner;
    private boolean mDragExited;

    public Folder(final Launcher launcher, final FolderIcon icon) {
        super(launcher);
        setOrientation(VERTICAL);
        this.mLauncher = launcher;
        this.mFolderIcon = icon;
        this.mInfo = icon.mInfo;
        this.mFolderName = new FolderEditText(launcher);
        this.mFolderName.setText(this.mInfo.title);
        addView(this.mFolderName);
        // The bar under the name: add apps (Folder$2 kind 0), the menu of add apps, sort and
        // background colour (Folder$1 kind 2), and the background colour (Folder$2 kind 1).
        final LinearLayout bar = new LinearLayout(launcher);
        final ImageView add = new ImageView(launcher);
        add.setImageResource(android.R.drawable.ic_input_add);
        add.setOnClickListener(new Folder$2(this, 0));
        bar.addView(add);
        this.mSortSpinner = new SimpleSpinner(launcher, Arrays.asList(new SimpleDropDownAdapter$DropDownItem(0, launcher.getString(R.string.folder_add_apps)),
                new SimpleDropDownAdapter$DropDownItem(1, launcher.getString(R.string.folder_sort)),
                new SimpleDropDownAdapter$DropDownItem(2, launcher.getString(R.string.qm_folder_color))), new Folder$1(this, 2));
        this.mSortSpinner.setImageResource(android.R.drawable.ic_menu_more);
        this.mSortSpinner.setOnClickListener(v -> this.mSortSpinner.toggleDropDownList(v));
        bar.addView(this.mSortSpinner);
        final ImageView colour = new ImageView(launcher);
        colour.setImageResource(android.R.drawable.ic_menu_edit);
        colour.setOnClickListener(new Folder$2(this, 1));
        bar.addView(colour);
        addView(bar);
        this.mReorderAlarm.setOnAlarmListener(new Folder$1(this, 1));
        this.mOnExitAlarm.setOnAlarmListener(new Folder$1(this, 0));
        this.mScrollView = new ScrollView(launcher);
        this.mScrollView.setBackgroundColor(SettingData.getFolderBackgroundColor(launcher));
        final int rows = Math.max(1, (this.mInfo.contents.size() + COLUMNS - 1) / COLUMNS);
        final int cell = Utilities.pxFromDp(80, getResources().getDisplayMetrics());
        if (USE_S10_FOLDER) {
            this.mFolderPagedView = new FolderPagedView(launcher, COLUMNS, rows);
            this.mScrollView.addView(this.mFolderPagedView, new LayoutParams(cell * COLUMNS, cell * rows));
        } else {
            this.mContent = new CellLayout(launcher, COLUMNS, rows);
            this.mScrollView.addView(this.mContent, new LayoutParams(cell * COLUMNS, cell * rows));
        }
        addView(this.mScrollView, new LayoutParams(cell * COLUMNS, Math.min(cell * rows, cell * 4)));
        this.mFolderName.getLayoutParams().width = cell * COLUMNS;
        this.mAutoScrollHelper = new FolderAutoScrollHelper(this.mScrollView);
        this.mAutoScrollHelper.setEnabled(true);
        setGravity(Gravity.CENTER);
        setFolderContents(this, this.mInfo.contents);
    }

    /** The grid the shortcuts lie on. */
    CellLayout getGrid() {
        return this.mContent != null ? this.mContent : this.mFolderPagedView;
    }

    /**
     * Lays out contents on the grid in the folder's order: by title once the user sorted the folder,
     * else by their saved cells. Each shortcut's cell is its place in that order.
     */
    static void setFolderContents(final Folder folder, final ArrayList<ShortcutInfo> contents) {
        final ArrayList<ShortcutInfo> items = new ArrayList<>(contents);
        if (SettingData.getFolderSortSet(folder.getContext()).contains("" + folder.mInfo.id)) {
            Collections.sort(items, (a, b) -> String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title)));
        } else {
            Collections.sort(items, (a, b) -> Integer.compare(a.cellY * COLUMNS + a.cellX, b.cellY * COLUMNS + b.cellX));
        }
        final CellLayout grid = folder.getGrid();
        grid.removeAllItems();
        for (int i = 0; i < items.size(); i++) {
            final ShortcutInfo item = items.get(i);
            item.cellX = i % COLUMNS;
            item.cellY = i / COLUMNS;
            final View view = ((Launcher) folder.mLauncher).createItemView(item);
            view.setOnLongClickListener(v -> folder.startDrag(v));
            ((BubbleTextView) view).setTextColor(SettingData.getFolderIconLabelColor(folder.getContext()));
            grid.addViewToCellLayout(view, -1, -1, new CellLayout.LayoutParams(item.cellX, item.cellY, 1, 1), true);
        }
        folder.mItemsInvalidated = true;
    }

    /** Marks the folder sorted or not on its sort menu entry. */
    static void updateSortState(final Folder folder) {
        folder.setSelected(SettingData.getFolderSortSet(folder.getContext()).contains("" + folder.mInfo.id));
    }

    /** Saves the cell every shortcut now has in the folder. */
    static void refreshFolderItems(final Folder folder) {
        for (final View view : folder.getItemsInReadingOrder()) {
            final ShortcutInfo item = (ShortcutInfo) view.getTag();
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
            item.cellX = lp.cellX;
            item.cellY = lp.cellY;
            LauncherModel.updateItemInDatabase(folder.getContext(), item);
        }
    }

    /** The shortcut views row by row, kept until the items change. */
    public ArrayList<View> getItemsInReadingOrder() {
        if (this.mItemsInvalidated) {
            this.mItemsInReadingOrder.clear();
            this.mItemsInReadingOrder.addAll(getGrid().getAllChildInReadingOrder());
            this.mItemsInvalidated = false;
        }
        return this.mItemsInReadingOrder;
    }

    static SimpleSpinner getSortSpinner(final Folder folder) {
        return folder.mSortSpinner;
    }

    static int[] getEmptyCellPosition(final Folder folder) {
        return folder.mEmptyCell;
    }

    static int[] getTargetCellPosition(final Folder folder) {
        return folder.mTargetCell;
    }

    static void setFolderState(final Folder folder, final int state) {
        folder.mState = state;
    }

    static int getFolderState(final Folder folder) {
        return folder.mState;
    }

    /** Grows the folder in from its icon, which stays hidden until the folder has opened. */
    void animateOpen() {
        this.mFolderIcon.setVisibility(INVISIBLE);
        final AnimatorSet open = new AnimatorSet();
        final ArrayList<Animator> animators = new ArrayList<>();
        animators.add(ObjectAnimator.ofFloat(this, ALPHA, 0f, 1f));
        animators.add(ObjectAnimator.ofFloat(this, SCALE_X, 0.8f, 1f));
        animators.add(ObjectAnimator.ofFloat(this, SCALE_Y, 0.8f, 1f));
        open.setDuration(200);
        open.addListener(new Folder$6(this, 2));
        open.addListener(new Folder$6(this, 0));
        post(new Launcher$56(2, open, animators));
    }

    /** Fades the folder out, keeping the name typed in it; it leaves the desktop once the fade ends. */
    void animateClosed() {
        if (!this.mFolderName.getText().toString().equals(String.valueOf(this.mInfo.title))) {
            this.mFolderIcon.setTitle(this.mFolderName.getText().toString());
        }
        final ObjectAnimator close = ObjectAnimator.ofFloat(this, ALPHA, getAlpha(), 0f).setDuration(150);
        close.addListener(new Folder$6(this, 1));
        close.start();
    }

    /** Takes the closed folder off the desktop. */
    static void onCloseComplete(final Folder folder) {
        ((Launcher) folder.mLauncher).onFolderClosed(folder);
    }

    /** Focuses the first shortcut of the opened folder. */
    void setFocusOnFirstChild() {
        final ArrayList<View> items = getItemsInReadingOrder();
        if (!items.isEmpty()) {
            items.get(0).requestFocus();
        }
    }

    /** Picks up view: its cell becomes the empty one, and the folder follows the touch from now on. */
    boolean startDrag(final View view) {
        final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
        this.mDragView = view;
        this.mDragExited = false;
        this.mEmptyCell[0] = lp.cellX;
        this.mEmptyCell[1] = lp.cellY;
        this.mEmptyCellRank = lp.cellY * COLUMNS + lp.cellX;
        this.mTargetRank = this.mEmptyCellRank;
        ((Launcher) this.mLauncher).getDragController().showDragView(view);
        getGrid().removeView(view);
        this.mItemsInvalidated = true;
        ((Launcher) this.mLauncher).getDragController().startDrag(view.getTag());
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return this.mDragView != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (this.mDragView == null) {
            return super.onTouchEvent(event);
        }
        // The helper reads the touch in the scroll view's coordinates: near its edges it scrolls.
        event.offsetLocation(-this.mScrollView.getLeft(), -this.mScrollView.getTop());
        this.mAutoScrollHelper.onTouch(this.mScrollView, event);
        event.offsetLocation(this.mScrollView.getLeft(), this.mScrollView.getTop());
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            ((Launcher) this.mLauncher).getDragController().moveDragView(event.getRawX(), event.getRawY());
            onDragOver(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            onDrop();
        }
        return true;
    }

    /** Follows the picked-up shortcut at (x, y) of the folder: over a cell, or out of the folder. */
    void onDragOver(final float x, final float y) {
        final CellLayout grid = getGrid();
        final float gx = x - this.mScrollView.getLeft() - grid.getLeft() + this.mScrollView.getScrollX();
        final float gy = y - this.mScrollView.getTop() - grid.getTop() + this.mScrollView.getScrollY();
        if (gx < 0 || gy < 0 || gx >= grid.getWidth() || gy >= grid.getHeight()) {
            this.mReorderAlarm.cancelAlarm();
            if (!this.mDragExited) {
                this.mDragExited = true;
                this.mOnExitAlarm.setAlarm(400);
            }
            return;
        }
        this.mDragExited = false;
        this.mOnExitAlarm.cancelAlarm();
        final int cellX = Math.min(grid.mCountX - 1, (int) (gx * grid.mCountX / grid.getWidth()));
        final int cellY = Math.min(grid.mCountY - 1, (int) (gy * grid.mCountY / grid.getHeight()));
        this.mTargetCell[0] = cellX;
        this.mTargetCell[1] = cellY;
        final int rank = cellY * COLUMNS + cellX;
        if (rank != this.mTargetRank) {
            this.mTargetRank = rank;
            this.mReorderAlarm.setAlarm(150);
        }
    }

    /** Lets go of the picked-up shortcut: in the empty cell, or on the desktop after it left the folder. */
    void onDrop() {
        final View view = this.mDragView;
        this.mDragView = null;
        this.mReorderAlarm.cancelAlarm();
        this.mOnExitAlarm.cancelAlarm();
        ((Launcher) this.mLauncher).getDragController().endDrag();
        final ShortcutInfo item = (ShortcutInfo) view.getTag();
        if (this.mDragExited) {
            ((Launcher) this.mLauncher).moveFromFolder(this.mInfo, item);
            return;
        }
        final int[] cell = this.mFolderPagedView != null ? new int[]{this.mEmptyCellRank % COLUMNS, this.mEmptyCellRank / COLUMNS} : this.mEmptyCell;
        getGrid().addViewToCellLayout(view, -1, -1, new CellLayout.LayoutParams(cell[0], cell[1], 1, 1), true);
        this.mItemsInvalidated = true;
        refreshFolderItems(this);
    }

    /** The picked-up shortcut has left the folder: the folder closes and the desktop takes the drop. */
    public void completeDragExit() {
        ((Launcher) this.mLauncher).mHandler.post(new Folder$13((Launcher) this.mLauncher, 0));
    }
}
