package com.jallevia.launcher;

import android.content.Context;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A folder of the OS14-style app library as the library's page shows it: the icons of its first
 * four shortcuts, two by two, in the folder's order.
 */
public class OSAppLibraryOuterFolder extends GridLayout {
    public OSAppLibraryOuterFolder(final Context context) {
        super(context);
        setColumnCount(2);
    }

    /** The app library's apps came (from a background load): the folder shows them. */
    public static void onAppsLoaded(final OSAppLibraryOuterFolder folder, final ArrayList<View> items) {
        folder.updateAppLibraryFolder(items);
    }

    /** Shows the first four of items, the folder's shortcut views in their new order. */
    public void updateAppLibraryFolder(final ArrayList<View> items) {
        removeAllViews();
        for (int i = 0; i < Math.min(4, items.size()); i++) {
            final ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(((TextView) items.get(i)).getCompoundDrawables()[1]);
            icon.setTag(items.get(i).getTag());
            addView(icon);
        }
    }
}
