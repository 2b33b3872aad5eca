package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jallevia.launcher.setting.data.SettingData;
import com.jallevia.launcher.blur.LauncherRootBlurView;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.QuickAction;
import com.jallevia.launcher.widget.QuickAction$onActionListener;
import com.jallevia.widget.flip.FlipWidgetView;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * The desktop: pages of CellLayout side by side, one screen wide each, paged by a horizontal swipe.
 * A page's index is its screen id. Pages the user hid are skipped when paging, except in overview
 * mode, where the pages shrink and the overview panel shows.
 */
public class Workspace extends ViewGroup {
    public final Launcher mLauncher;
    public int mDefaultPage;
    private int mCurrentPage;
    private boolean mOverviewMode;
    private PageIndicator mPageIndicator;
    private final int mTouchSlop;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;
    /** The quick-action menu last opened on an item, and the item's frame on the screen. */
    public QuickAction mQuickAction;
    private final Rect mQuickActionRect = new Rect();
    /** The quick actions: id, icon and label. */
    private static final int[][] QUICK_ACTIONS = {
            {101, R.drawable.quick_action_pop_info, R.string.quick_action_info}, {102, R.drawable.qm_remove, R.string.qm_remove},
            {103, R.drawable.quick_action_uninstall, R.string.quick_action_uninstall}, {104, R.drawable.qm_resize, R.string.qm_resize},
            {105, R.drawable.qm_edit, R.string.qm_edit}, {106, R.drawable.qm_share, R.string.qm_share},
            {107, R.drawable.qm_move, R.string.qm_gestures}, {108, R.drawable.qm_settings, R.string.qm_settings},
            {109, R.drawable.qm_settings, R.string.qm_clock_settings}, {110, R.drawable.qm_folder, R.string.qm_ungroup},
            {111, R.drawable.qm_overview, R.string.qm_edit_desktop}, {112, R.drawable.qm_edit, R.string.qm_rename},
            {113, R.drawable.qm_share, R.string.qm_parallel_space}, {114, R.drawable.qm_hide, R.string.qm_hide},
            {115, R.drawable.qm_move, R.string.qm_first_page}, {116, R.drawable.qm_move, R.string.qm_second_page},
            {117, R.drawable.qm_move, R.string.qm_last_page}, {119, R.drawable.quick_action_pop_positioning, R.string.quick_action_positioning},
            {120, R.drawable.qm_expand_folder_2x2, R.string.qm_expand}, {123, R.drawable.qm_folder, R.string.qm_collapse},
            {124, R.drawable.qm_color, R.string.qm_folder_color}, {125, R.drawable.qm_color, R.string.qm_folder_background},
            {126, R.drawable.qm_settings, R.string.qm_run_action}, {127, R.drawable.qm_color, R.string.qm_color_icons}};
    /** A page added for an item that found no room, until it is committed. */
    private CellLayout mExtraEmptyScreen;
    /** The views of each screen that follow the minute tick (clock widgets). */
    private final HashMap<Long, ArrayList<View>> mTimeTickObservers = new HashMap<>();

    public Workspace(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mLauncher = (Launcher) context;
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Called for each item the walk meets; returning true ends the walk. */
    public interface ItemOperator {
        boolean evaluate(ItemInfo info, View view, View parent);
    }

    void setPageIndicator(final PageIndicator indicator) {
        this.mPageIndicator = indicator;
    }

    public PageIndicator getPageIndicator() {
        return this.mPageIndicator;
    }

    /** Appends an empty page; its hidden flag comes from the settings. */
    CellLayout addPage() {
        final Context context = getContext();
        final CellLayout page = new CellLayout(context, SettingData.getDesktopGridColumn(context), SettingData.getDesktopGridRow(context));
        page.setOnClickListener(this.mLauncher);
        page.setOnLongClickListener(this.mLauncher);
        final PagedView$LayoutParams lp = new PagedView$LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.disableVisible = SettingData.getPrefIsScreenHide(context, getChildCount());
        addView(page, lp);
        this.mPageIndicator.setPageCount(getChildCount());
        this.mPageIndicator.updateVisible(getChildCount() - 1, !lp.disableVisible);
        return page;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(this.mCurrentPage * width, 0);
    }

    /**
     * Opens the quick-action menu on view, an item of the pages or the hotseat picked up as
     * dragObject, with the actions that suit the item; listener hears the one tapped.
     */
    void showQuickAction(final View view, final DropTarget$DragObject dragObject, final QuickAction$onActionListener listener) {
        final ItemInfo info = (ItemInfo) view.getTag();
        final boolean onPage = info.container == LauncherSettings$Favorites.CONTAINER_DESKTOP;
        final ArrayList<Integer> ids = new ArrayList<>();
        if (info instanceof ShortcutInfo) {
            Collections.addAll(ids, 102, 105, 101, 103, 106, 114, 119, 113, 127);
            Collections.addAll(ids, onPage ? new Integer[]{115, 116, 117} : info.container == LauncherSettings$Favorites.CONTAINER_HOTSEAT ? new Integer[]{107} : new Integer[0]);
        } else if (info instanceof FolderInfo) {
            Collections.addAll(ids, 102, 105, 112, 108, 124);
            Collections.addAll(ids, !onPage ? new Integer[0] : ((FolderIcon) view).mExpandLayout == null ? new Integer[]{110, 120} : new Integer[]{110, 123, 125});
        } else if (info instanceof LauncherAppWidgetInfo) {
            final int id = ((LauncherAppWidgetInfo) info).appWidgetId;
            Collections.addAll(ids, 102, 104);
            Collections.addAll(ids, id == 8030 || id == 8032 || id == 8033 || id == 8081 ? new Integer[]{105} : new Integer[0]);
            Collections.addAll(ids, id == 8091 || view instanceof FlipWidgetView ? new Integer[]{108} : id == 8090 ? new Integer[]{109} : new Integer[0]);
            // Run only where Workspace$25's 126 acts: the compose widget's free-style view holds an ActionFreeStyleWidget.
            Collections.addAll(ids, view instanceof ComposeWidgetView && ((ComposeWidgetView) view).getFreeStyleWidgetView() != null
                    && ((ComposeWidgetView) view).getFreeStyleWidgetView().widget instanceof unnamed.ActionFreeStyleWidget ? new Integer[]{126} : new Integer[0]);
        }
        ids.add(111);
        view.getGlobalVisibleRect(this.mQuickActionRect);
        this.mQuickAction = new QuickAction(getContext(), dragObject, this.mQuickActionRect, view, listener);
        this.mQuickAction.addBlurView(new LauncherRootBlurView(getContext()));
        this.mQuickAction.updateBackgroundColor(!Utilities.isLiveWallpaper(getContext()));
        for (final int[] action : QUICK_ACTIONS) {
            if (ids.contains(action[0])) {
                this.mQuickAction.addItem(action[0], action[1], action[2], false);
            }
        }
        this.mQuickAction.show();
    }

    static Rect getQuickActionRectOf(final Workspace workspace) {
        return workspace.mQuickActionRect;
    }

    static IconCache getIconCacheOf(final Workspace workspace) {
        return LauncherAppState.getInstance(workspace.getContext()).getIconCache();
    }

    static DragController getDragControllerOf(final Workspace workspace) {
        return workspace.mLauncher.getDragController();
    }

    public Folder getOpenFolder() {
        return this.mLauncher.getOpenFolder();
    }

    public CellLayout getCurrentDropLayout() {
        return (CellLayout) getChildAt(this.mCurrentPage);
    }

    /** The screen id of page, or -1 when it is not a page of the workspace. */
    public long getIdForScreen(final CellLayout page) {
        final int index = indexOfChild(page);
        return index < 0 ? -1 : getScreenIdForPageIndex(index);
    }

    /** The page whose middle is nearest the middle of the screen, or -1 with no pages. */
    public int getPageNearestToCenterOfScreen() {
        return getChildCount() == 0 ? -1 : Math.max(0, Math.min(Math.round(getScrollX() / (float) Math.max(1, getWidth())), getChildCount() - 1));
    }

    /** The page the workspace is at or snapping to (snaps take effect at once here). */
    public int getNextPage() {
        return this.mCurrentPage;
    }

    /** The desktop page whose grid holds view, or null. */
    public CellLayout getParentCellLayoutForView(final View view) {
        for (int i = 0; i < getChildCount(); i++) {
            if (view != null && view.getParent() == ((CellLayout) getChildAt(i)).getShortcutsAndWidgets()) {
                return (CellLayout) getChildAt(i);
            }
        }
        return null;
    }

    /** The view on the pages or in the hotseat whose tag is tag, or null. */
    public View getViewForTag(final Object tag) {
        final View[] found = new View[1];
        mapOverItems(false, (info, view, parent) -> {
            if (info == tag) {
                found[0] = view;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public void removeTimeTickObserver(final long screenId, final View view) {
        final ArrayList<View> observers = this.mTimeTickObservers.get(screenId);
        if (observers != null) {
            observers.remove(view);
        }
    }

    /** Puts info on the desktop at (cellX, cellY) of page, with a new row, and returns its view. */
    public View addApplicationShortcutWithReturn(final ShortcutInfo info, final CellLayout page, final long screenId, final int cellX, final int cellY) {
        LauncherModel.addItemToDatabase(getContext(), info, LauncherSettings$Favorites.CONTAINER_DESKTOP, screenId, cellX, cellY);
        LauncherModel.sBgDataModel.workspaceItems.add(info);
        final View view = this.mLauncher.createItemView(info);
        page.addViewToCellLayout(view, -1, -1, new CellLayout.LayoutParams(cellX, cellY, 1, 1), true);
        return view;
    }

    /** Adds an empty last page, unless one added before is not committed yet. */
    public boolean addExtraEmptyScreen() {
        if (this.mExtraEmptyScreen != null) {
            return false;
        }
        this.mExtraEmptyScreen = addPage();
        return true;
    }

    /** Keeps the page addExtraEmptyScreen added as a page of its own. */
    public void commitExtraEmptyScreen() {
        this.mExtraEmptyScreen = null;
    }

    public int getCurrentPage() {
        return this.mCurrentPage;
    }

    /** Gives every page a hardware layer and draws it there, so that the first swipe runs smooth. */
    void buildPageHardwareLayers() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayerType(LAYER_TYPE_HARDWARE, null);
            getChildAt(i).buildLayer();
        }
    }

    public int getPageCount() {
        return getChildCount();
    }

    public long getScreenIdForPageIndex(final int index) {
        return index;
    }

    public int getPageIndexForScreenId(final long screenId) {
        return (int) screenId;
    }

    public void snapToPage(final int page) {
        this.mCurrentPage = Math.max(0, Math.min(page, getChildCount() - 1));
        scrollTo(this.mCurrentPage * getWidth(), 0);
        this.mPageIndicator.setCurrentPage(this.mCurrentPage);
        this.mLauncher.updateOverviewButtons();
    }

    /** Snaps to the page of screenId, then runs onSnapped once the page shows. */
    public void snapToScreenId(final Runnable onSnapped, final long screenId) {
        snapToPage(getPageIndexForScreenId(screenId));
        post(onSnapped);
    }

    private boolean isPageHidden(final int page) {
        return ((PagedView$LayoutParams) getChildAt(page).getLayoutParams()).disableVisible;
    }

    /** The next page from the current one in direction (1 or -1), skipping hidden pages outside overview. */
    private int nextPage(final int direction) {
        for (int page = this.mCurrentPage + direction; page >= 0 && page < getChildCount(); page += direction) {
            if (this.mOverviewMode || !isPageHidden(page)) {
                return page;
            }
        }
        return this.mCurrentPage;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.mDownX = this.mLastX = ev.getX();
            this.mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - this.mDownX) > this.mTouchSlop) {
            this.mDragging = true;
            this.mLastX = ev.getX();
        }
        return this.mDragging;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.mDownX = this.mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy((int) (this.mLastX - ev.getX()), 0);
                this.mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final float dx = ev.getX() - this.mDownX;
                // Swiping right past the first page opens the sidebar.
                if (dx > getWidth() / 4f && this.mCurrentPage == 0 && !this.mOverviewMode) {
                    this.mLauncher.getSlidingMenu().showMenu();
                }
                snapToPage(Math.abs(dx) > getWidth() / 4f ? nextPage(dx < 0 ? 1 : -1) : this.mCurrentPage);
                this.mDragging = false;
                break;
        }
        return true;
    }

    public boolean isInOverviewMode() {
        return this.mOverviewMode;
    }

    public void enterOverviewMode(final boolean animated) {
        this.mOverviewMode = true;
        setPivotX(getWidth() / 2f);
        setPivotY(0);
        animate().scaleX(0.7f).scaleY(0.7f).setDuration(animated ? 250 : 0);
        final CellLayout defaultPage = (CellLayout) getChildAt(this.mDefaultPage);
        if (defaultPage != null) {
            defaultPage.setDefaultBg();
        }
        this.mLauncher.showOverviewPanel(true);
    }

    /** Leaves overview at page (-1 keeps the current one, unless it is hidden). */
    public void exitOverviewMode(final int page, final boolean animated) {
        this.mOverviewMode = false;
        animate().scaleX(1f).scaleY(1f).setDuration(animated ? 250 : 0);
        for (int i = 0; i < getChildCount(); i++) {
            ((CellLayout) getChildAt(i)).clearDefaultBg();
        }
        final int target = page >= 0 ? page : this.mCurrentPage;
        snapToPage(target < getChildCount() && isPageHidden(target) ? this.mDefaultPage : target);
        this.mLauncher.showOverviewPanel(false);
    }

    /** Makes the current page the one the launcher opens on. */
    public void setDefaultPage() {
        this.mDefaultPage = this.mCurrentPage;
        SettingData.setDefaultPage(getContext(), this.mDefaultPage);
    }

    /** The default page; reload reads it again from the settings first. */
    public int getWorkspaceMDefaultPage(final boolean reload) {
        if (reload) {
            this.mDefaultPage = Math.min(SettingData.getDefaultPage(getContext()), getChildCount() - 1);
        }
        return this.mDefaultPage;
    }

    /**
     * Hands every item on the pages and in the hotseat to op, with its view and the view's parent;
     * with recurse, a folder's shortcuts first, with no view of their own and the folder as parent.
     */
    public void mapOverItems(final boolean recurse, final ItemOperator op) {
        final ArrayList<CellLayout> layouts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            layouts.add((CellLayout) getChildAt(i));
        }
        layouts.add(this.mLauncher.mHotseat.getLayout());
        for (final CellLayout layout : layouts) {
            final ShortcutAndWidgetContainer container = layout.getShortcutsAndWidgets();
            for (int i = 0; i < container.getChildCount(); i++) {
                final View view = container.getChildAt(i);
                if (!(view.getTag() instanceof ItemInfo)) {
                    continue;
                }
                if (recurse && view.getTag() instanceof FolderInfo) {
                    for (final ShortcutInfo shortcut : ((FolderInfo) view.getTag()).contents) {
                        if (op.evaluate(shortcut, null, view)) {
                            return;
                        }
                    }
                }
                if (op.evaluate((ItemInfo) view.getTag(), view, container)) {
                    return;
                }
            }
        }
    }

    /** Packs the current page's icons toward the top-left. */
    public void tidyByShakeLeftUp() {
        final CellLayout page = (CellLayout) getChildAt(this.mCurrentPage);
        if (page != null) {
            tidyPage(page, true);
        }
    }

    private static boolean isIcon(final View view) {
        return view instanceof BubbleTextView && view.getTag() instanceof ItemInfo;
    }

    /**
     * Packs the icons of page toward the top-left, or with leftUp false the bottom-right: in that
     * order each icon moves to the first free area before it. Then the page is saved.
     */
    void tidyPage(final CellLayout page, final boolean leftUp) {
        final ArrayList<View> views = page.getAllChildInReadingOrder();
        if (!leftUp) {
            Collections.reverse(views);
        }
        final int cells = page.mCountX * page.mCountY;
        int delay = 0;
        for (final View view : views) {
            if (!isIcon(view)) {
                continue;
            }
            final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
            final int current = lp.cellY * page.mCountX + lp.cellX;
            for (int k = 0; k < cells; k++) {
                final int index = leftUp ? k : cells - 1 - k;
                if (leftUp ? index >= current : index <= current) {
                    break;
                }
                final int x = index % page.mCountX;
                final int y = index / page.mCountX;
                if (x + lp.cellHSpan <= page.mCountX && y + lp.cellVSpan <= page.mCountY && page.isVacant(x, y, lp.cellHSpan, lp.cellVSpan)) {
                    page.animateChildToPosition(view, x, y, 150, delay, true, true);
                    ((ItemInfo) view.getTag()).requiresDbUpdate = true;
                    delay += 30;
                    break;
                }
            }
        }
        updateItemLocationsInDatabase(page);
    }

    /** Moves the icons of each page, in reading order, into free cells of the pages before it. */
    void gatherPages() {
        final int[] cell = new int[2];
        for (int p = 1; p < getChildCount(); p++) {
            final CellLayout from = (CellLayout) getChildAt(p);
            for (final View view : from.getAllChildInReadingOrder()) {
                final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
                for (int q = 0; q < p && isIcon(view); q++) {
                    final CellLayout to = (CellLayout) getChildAt(q);
                    if (to.findCellForSpan(lp.cellHSpan, lp.cellVSpan, cell)) {
                        from.removeView(view);
                        final ItemInfo info = (ItemInfo) view.getTag();
                        info.screenId = getScreenIdForPageIndex(q);
                        info.cellX = cell[0];
                        info.cellY = cell[1];
                        to.addViewToCellLayout(view, -1, -1, new CellLayout.LayoutParams(cell[0], cell[1], lp.cellHSpan, lp.cellVSpan), true);
                        LauncherModel.updateItemInDatabase(getContext(), info);
                        break;
                    }
                }
            }
        }
    }

    /** Saves the cell of each item on page that moved (requiresDbUpdate). */
    public void updateItemLocationsInDatabase(final CellLayout page) {
        final ShortcutAndWidgetContainer container = page.getShortcutsAndWidgets();
        for (int i = 0; i < container.getChildCount(); i++) {
            final View view = container.getChildAt(i);
            if (view.getTag() instanceof ItemInfo && ((ItemInfo) view.getTag()).requiresDbUpdate) {
                final ItemInfo info = (ItemInfo) view.getTag();
                final CellLayout.LayoutParams lp = (CellLayout.LayoutParams) view.getLayoutParams();
                info.requiresDbUpdate = false;
                info.cellX = lp.cellX;
                info.cellY = lp.cellY;
                LauncherModel.updateItemInDatabase(getContext(), info);
            }
        }
    }

    /** Makes a folder, at the first picked icon's cell, of the shortcuts picked in overview. */
    public void createFolderWithDragviews() {
        final ArrayList<View> views = new ArrayList<>(this.mLauncher.getDragController().getDragViews());
        this.mLauncher.getDragController().clearDragViews();
        final ItemInfo first = (ItemInfo) views.get(0).getTag();
        final CellLayout layout = (CellLayout) views.get(0).getParent().getParent();
        final FolderInfo folder = new FolderInfo();
        folder.title = getContext().getString(R.string.folder_name);
        for (final View view : views) {
            ((CellLayout) view.getParent().getParent()).removeView(view);
        }
        LauncherModel.addItemToDatabase(getContext(), folder, first.container, first.screenId, first.cellX, first.cellY);
        for (final View view : views) {
            final ShortcutInfo shortcut = (ShortcutInfo) view.getTag();
            shortcut.container = folder.id;
            shortcut.screenId = -1;
            shortcut.cellX = folder.contents.size();
            shortcut.cellY = 0;
            LauncherModel.updateItemInDatabase(getContext(), shortcut);
            folder.contents.add(shortcut);
        }
        layout.addViewToCellLayout(this.mLauncher.createItemView(folder), -1, -1, new CellLayout.LayoutParams(folder.cellX, folder.cellY, 1, 1), true);
    }
}
