package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.model.x.launcher.R;

import unnamed.LauncherTabsBinding;

/**
 * The theme store's tab host, opened by start() with the name of the tab to show as extra "tab";
 * its Mine tab opens the user's own themes, wallpapers and icon packs (MineTabActivity).
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
    public LauncherTabsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.launcher_tabs);
        this.binding.mineTab.setOnClickListener(v -> startActivity(new Intent().setClassName(this, "com.welrovan.theme.store.MineTabActivity")));
    }

    /**
     * Opens the store on the named tab, or on its first tab for a null name.
     */
    public static void start(Context context, String tab, int position, boolean fromPrime) {
        Intent intent = new Intent(context, KKStoreTabHostActivity.class).putExtra("tab", tab);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
