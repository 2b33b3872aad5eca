package com.jallevia.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

import unnamed.AppEntry;
import unnamed.DialogThemeResolver;
import unnamed.EventCallback;

/**
 * The app list of the icon editor: the launchable apps by name; the one the user taps goes to the
 * callback as an AppEntry (its package and name).
 */
final class EditItemInfo$2 {
    final EditItemInfo this$0;

    EditItemInfo$2(final EditItemInfo editItemInfo) {
        this.this$0 = editItemInfo;
    }

    void show(final EventCallback callback) {
        final Launcher launcher = EditItemInfo.getLauncher(this.this$0);
        final PackageManager pm = launcher.getPackageManager();
        final List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        final CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).loadLabel(pm);
        }
        new MaterialAlertDialogBuilder(launcher, DialogThemeResolver.getThemeResId(launcher)).setItems(names,
                (dialog, which) -> callback.event(new AppEntry(apps.get(which).activityInfo.packageName, names[which].toString()))).show();
    }
}
