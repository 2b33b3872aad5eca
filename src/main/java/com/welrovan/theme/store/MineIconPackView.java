/*
 * Shows the installed icon-pack providers in a single-choice list and checks the applied one.
 * refreshAdapter fills two parallel lists: package names, and the labels the adapter displays. It
 * then checks the row whose package matches applyPackage. A tap builds a FragmentOwner preview
 * holding the parsed pack and every launcher app's icon, and pushes it over the activity's content
 * onto the back stack. setApply only stores the package, so the check mark changes only on the
 * next refreshAdapter.
 */
package com.welrovan.theme.store;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import unnamed.ConfigFlags;
import unnamed.FragmentOwner;
import unnamed.IconPackParser;
import unnamed.ThemeIconItem;

/**
 * The icon pack page of the Mine hub: the installed icon packs, with the applied one checked.
 */
public class MineIconPackView extends TabView {
    /**
     * packages and labels share indexes: row i shows labels[i] for packages[i].
     */
    public final ArrayList<String> packages = new ArrayList<>();
    public final ArrayList<CharSequence> labels = new ArrayList<>();
    public ListView listView;
    public String applyPackage;

    public MineIconPackView(Context context) {
        super(context, null, 0);
    }

    @Override
    public void init(Bundle bundle) {
        this.listView = new ListView(getContext());
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // The adapter keeps a reference to labels, so refreshAdapter refills that same list in
        // place and then notifies the adapter.
        this.listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, this.labels));
        this.listView.setOnItemClickListener((parent, view, position, id) -> showPreview(position));
        addView(this.listView);
        // listView must exist before refreshAdapter runs, so init has to run before any refresh.
        refreshAdapter();
    }

    /** Shows a tapped pack's preview over the hub: the apps' icons as the pack themes them. */
    public void showPreview(int position) {
        FragmentOwner preview = new FragmentOwner();
        try {
            IconPackParser pack = new IconPackParser();
            pack.load(getContext(), this.packages.get(position));
            pack.parse();
            // The pack is attached only if load and parse both succeed.
            preview.iconThemer.pack = pack;
        } catch (Exception e) {
            // A pack whose lists can't be read previews every icon on the plain back.
            e.printStackTrace();
        }
        PackageManager packageManager = getContext().getPackageManager();
        Intent apps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Every tap queries all launcher activities again and renders each icon, so the preview's
        // cost grows with the number of installed apps.
        for (ResolveInfo app : packageManager.queryIntentActivities(apps, 0)) {
            ThemeIconItem item = new ThemeIconItem();
            item.bitmap = ConfigFlags.renderIcon(app.loadIcon(packageManager), getContext());
            item.label = app.loadLabel(packageManager).toString();
            item.key = new ComponentName(app.activityInfo.packageName, app.activityInfo.name).flattenToString();
            preview.items.add(item);
        }
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, preview).addToBackStack(null).commit();
    }

    @Override
    public void setApply(String packageName) {
        this.applyPackage = packageName;
    }

    /** Lists the apps offering an icon pack again and checks the applied one. */
    @Override
    public void refreshAdapter() {
        PackageManager packageManager = getContext().getPackageManager();
        // Each matching activity adds one row, so a package offering two such activities is listed
        // twice.
        List<ResolveInfo> packs = packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
        this.packages.clear();
        this.labels.clear();
        for (ResolveInfo pack : packs) {
            this.packages.add(pack.activityInfo.packageName);
            this.labels.add(pack.loadLabel(packageManager));
        }
        ((ArrayAdapter) this.listView.getAdapter()).notifyDataSetChanged();
        // Existing checks are cleared first, so a row index from an earlier, different list does
        // not stay checked.
        this.listView.clearChoices();
        for (int i = 0; i < this.packages.size(); i++) {
            // TextUtils.equals accepts null, so no row is checked while applyPackage is null. In
            // single-choice mode, a later match replaces an earlier one.
            if (TextUtils.equals(this.packages.get(i), this.applyPackage)) {
                this.listView.setItemChecked(i, true);
            }
        }
    }
}
