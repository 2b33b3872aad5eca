package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The theme store's tab host, opened by start() with the name of the tab to show as extra "tab".
 */
public class KKStoreTabHostActivity extends AppCompatActivity {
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
