/*
 * Each instance stores a target object and a kind code. Which method runs depends on the interface
 * the instance was registered under, and each method reads target as its own type. Only
 * onApplyWindowInsets reads kind.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference$OnBindViewListener;
import com.jallevia.launcher.widget.QuickAction$onActionListener;

import unnamed.AppEntry;
import unnamed.EventCallback;

/**
 * One class serves several callback interfaces. target holds a different object for each use,
 * and each callback casts it to the type it expects, so a wrong pairing throws ClassCastException.
 */
final class Launcher$17 implements OnAlarmListener, EventCallback, ParallelSpaceTipsDialog$OnGoButtonOnclickListener, LauncherModel$ItemInfoFilter, CustomSwitchPreference$OnBindViewListener, OnApplyWindowInsetsListener, QuickAction$onActionListener {
    /**
     * Only onApplyWindowInsets reads this field, where 5 selects the prime-screen layout; every
     * other callback ignores it.
     */
    public final int kind;
    final Object target;

    public Launcher$17(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void event(final Object o) {
        // The event payload must be an AppEntry, and target must be an EditItemInfo$2 whose
        // enclosing EditItemInfo is the one being edited.
        final AppEntry appEntry = (AppEntry)o;
        final EditItemInfo editItemInfo = ((EditItemInfo$2)this.target).this$0;
        // Choosing the launcher's own package selects its own icon directly instead of opening the
        // icon picker.
        if (appEntry.packageName.equals("com.model.x.launcher")) {
            EditItemInfo.selectOwnIcon(editItemInfo);
        }
        else {
            // The picker gets the chosen app's package and name, and request code 16 routes its
            // result to the launcher's onActivityResult.
            final Intent intent = new Intent(EditItemInfo.getLauncher(editItemInfo), ChangeIconSelectActivity.class);
            intent.putExtra("package_name", appEntry.packageName);
            intent.putExtra("app_name", appEntry.appName);
            EditItemInfo.getLauncher(editItemInfo);
            EditItemInfo.getLauncher(editItemInfo).startActivityForResult(intent, 16);
        }
    }

    @Override
    public boolean filterItem(final FolderInfo folderInfo, final ItemInfo itemInfo, final ComponentName componentName) {
        // Here target is a package name; an item matches only when its component's package
        // equals it exactly.
        return componentName.getPackageName().equals((String)this.target);
    }

    @Override
    public void onActionClick(final int actionId, final View view, final Object dragObject) {
        // The view is cast to FolderIcon only inside a matching case, so an unknown action id
        // returns without touching it.
        final View folderView = ((Workspace$25)this.target).view;
        switch (actionId) {
            default: {
                break;
            }
            // Action ids 128, 122 and 121 map to expandFolder arguments 3, 1 and 0.
            case 128: {
                ((FolderIcon)folderView).expandFolder(3);
                break;
            }
            case 122: {
                ((FolderIcon)folderView).expandFolder(1);
                break;
            }
            case 121: {
                ((FolderIcon)folderView).expandFolder(0);
                break;
            }
        }
    }

    @Override
    public void onAlarm() {
        ((AppsCustomizePagedView)this.target).completeDragExit();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final int kind = this.kind;
        // Only kind 5 treats target as a PrimeActivityShow; every other kind just pads
        // target at the bottom by the navigation inset.
        if (kind != 5) {
            final Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            ((View)this.target).setPadding(0, 0, 0, navInsets.bottom);
            // The insets are returned unchanged in both branches, so other listeners and children
            // still see them.
            return insets;
        }
        final Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        final Insets cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        final Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        ((android.view.ViewGroup.MarginLayoutParams)PrimeActivityShow.getGotoPrime((PrimeActivityShow)this.target).getLayoutParams()).topMargin = Math.max(statusInsets.top, cutoutInsets.top);
        final int bottom = navInsets.bottom;
        // Side and bottom navigation padding goes on the view passed in, not on target, and the
        // top padding stays 0 because the margin above covers it.
        view.setPadding(navInsets.left, 0, navInsets.right, bottom);
        return insets;
    }

    @Override
    public void ready() {
        // The ready callback forwards to handleReady on a LauncherSetting target.
        LauncherSetting.handleReady((LauncherSetting)this.target);
    }
}
