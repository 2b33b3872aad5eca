/*
 * Queries the package manager once for activities with the main action and launcher category, and
 * shows them in a themed list dialog. The label and row lists keep the query's order.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppEntry;
import unnamed.DialogThemeResolver;
import unnamed.EventCallback;
import unnamed.IconTextItem;
import unnamed.ItemArrayAdapter;

/**
 * The app list of the icon editor: the launchable apps, icon and name (ItemArrayAdapter); the one
 * the user taps goes to the callback as an AppEntry (its package and name).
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
        // Labels are loaded once here and reused in the click handler, so the name sent back
        // matches the row shown; with no launchable apps both are empty and the dialog lists
        // nothing.
        final CharSequence[] names = new CharSequence[apps.size()];
        final ArrayList<IconTextItem> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            names[i] = apps.get(i).loadLabel(pm);
            rows.add(new IconTextItem(names[i], apps.get(i).loadIcon(pm)));
        }
        final ItemArrayAdapter adapter = new ItemArrayAdapter(launcher, R.layout.icon_text_row, rows);
        adapter.layoutResId = R.layout.icon_text_row;
        // A tap at position which, say 2, sends the package of apps.get(2) and names[2] as text to
        // the callback.
        new MaterialAlertDialogBuilder(launcher, DialogThemeResolver.getThemeResId(launcher)).setAdapter(adapter,
                (dialog, which) -> callback.event(new AppEntry(apps.get(which).activityInfo.packageName, names[which].toString()))).show();
    }
}
