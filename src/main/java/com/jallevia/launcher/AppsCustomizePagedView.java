package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.jallevia.launcher.allapps.AlphabeticalAppsList;
import com.jallevia.launcher.allapps.AlphabeticalAppsList$SectionInfo;
import com.jallevia.launcher.data.DrawerResortManager;
import com.jallevia.launcher.setting.data.SettingData;

import java.util.Comparator;
import java.util.HashMap;

import unnamed.LauncherHelper;

/**
 * The app drawer: every installed app not hidden, in title order or the one chosen (order), in rows
 * as wide as the desktop grid; a tap starts the app. Sections that AlphabeticalAppsList does not
 * merge start a new row.
 */
public class AppsCustomizePagedView extends ScrollView {
    public final Launcher mLauncher;
    private final LinearLayout mRows;
    /** Goes off a moment after an app is picked up: the drawer makes way for the desktop. */
    private final Alarm mOnExitAlarm = new Alarm();
    private AppInfo mDragInfo;

    public AppsCustomizePagedView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mLauncher = (Launcher) context;
        this.mRows = new LinearLayout(context);
        this.mRows.setOrientation(LinearLayout.VERTICAL);
        addView(this.mRows);
        this.mOnExitAlarm.setOnAlarmListener(new Launcher$17(this, 4));
    }

    void setApps(final java.util.ArrayList<AppInfo> apps) {
        this.mRows.removeAllViews();
        final int columns = SettingData.getDesktopGridColumn(getContext());
        final int rowHeight = Utilities.pxFromDp(96, getResources().getDisplayMetrics());
        for (final AlphabeticalAppsList$SectionInfo section : new AlphabeticalAppsList(columns, new Launcher$24()).setApps(apps, order(getContext()))) {
            LinearLayout row = null;
            for (final AppInfo app : section.apps) {
                if (row == null || row.getChildCount() == columns) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(columns);
                    this.mRows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
                }
                row.addView(this.mLauncher.createItemView(app), new LinearLayout.LayoutParams(0, -1, 1));
            }
        }
    }

    /**
     * The order chosen for the drawer (SettingData.getAppsSort): 3 the user's own
     * (DrawerResortManager), 5 by the hue of the app's icon, else none (by title).
     */
    static Comparator<AppInfo> order(final Context context) {
        final int sort = SettingData.getAppsSort(context);
        if (sort == 3) {
            return DrawerResortManager.getInstance(context).byPosition();
        }
        final HashMap<AppInfo, Float> hues = new HashMap<>();
        return sort != 5 ? null : Comparator.comparingDouble(app -> hues.computeIfAbsent(app, a -> {
            final float[] hsv = new float[3];
            Color.colorToHSV(LauncherHelper.toBitmap(Launcher.getIcon(context, a.componentName), 1, 1, 0).getPixel(0, 0), hsv);
            return hsv[0];
        }));
    }

    /** Keeps the last apps clear of inset pixels at the bottom. */
    public void setInsert(final int inset) {
        setClipToPadding(false);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), inset);
    }

    /** Picks up the long-pressed app icon; after a moment the drawer leaves (Launcher$17's alarm). */
    boolean beginDragging(final View icon) {
        this.mDragInfo = (AppInfo) icon.getTag();
        this.mLauncher.getDragController().startDrag(this.mDragInfo);
        this.mOnExitAlarm.setAlarm(300);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        return this.mDragInfo != null || super.onInterceptTouchEvent(event);
    }

    /** Lets go of the picked-up app: once the drawer has left, it lands on the desktop's current page. */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (this.mDragInfo == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            final AppInfo app = this.mDragInfo;
            this.mDragInfo = null;
            this.mLauncher.getDragController().endDrag();
            if (this.mOnExitAlarm.alarmPending()) {
                this.mOnExitAlarm.cancelAlarm();
            } else {
                final ShortcutInfo item = new ShortcutInfo();
                item.title = app.title;
                item.intent = app.intent;
                this.mLauncher.moveFromFolder(null, item);
            }
        }
        return true;
    }

    /** An app dragged out of the drawer: the drawer closes and the desktop shrinks to take it. */
    public void completeDragExit() {
        ((View) getParent()).setVisibility(GONE);
        this.mLauncher.enterSpringLoadedDragMode();
    }

    /** Hands every app icon to op, with the icon and its row. */
    public void mapOverItems(final boolean recurse, final Workspace.ItemOperator op) {
        for (int r = 0; r < this.mRows.getChildCount(); r++) {
            final LinearLayout row = (LinearLayout) this.mRows.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                final View icon = row.getChildAt(i);
                if (op.evaluate((ItemInfo) icon.getTag(), icon, row)) {
                    return;
                }
            }
        }
    }
}
