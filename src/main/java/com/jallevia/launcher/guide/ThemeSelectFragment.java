/*
 * Fragment that shows the theme picker. Each onCreateView rebuilds the theme list for the active
 * launcher flavor, queues background tasks and attaches the carousel adapter to the binding's
 * RecyclerView. The list, the selected index and the loaded flag live here, and other classes
 * reach them through static accessors that take the fragment instance. copyThemes copies theme
 * files for the flavors that need them and then marks the fragment loaded. getThemeSelected
 * returns the theme at the current selection.
 */
package com.jallevia.launcher.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;
import com.jallevia.launcher.Utilities;
import com.jallevia.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.jallevia.launcher.util.FileUtil;

import java.util.ArrayList;

import unnamed.ContextRunnable;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable;

public class ThemeSelectFragment extends Fragment {

    ThemeSelectLayoutBindingImpl binding;

    private final ArrayList<ThemeSelectFragment$ThemeInfo> themeInfoList = new ArrayList<>();
    /**
     * Index into themeInfoList, starting at the first theme and written by the adapter on tap.
     */
    private int selected = 0;
    /**
     * Set only by copyThemes, after its copies finish without an uncaught exception, and read
     * through isLoaded.
     */
    private boolean loaded = false;


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = (ThemeSelectLayoutBindingImpl) DataBindingUtil.inflate(inflater, R.layout.theme_select_layout, container, false);
        // Clearing first stops a recreated view from adding a second copy of the themes.
        themeInfoList.clear();
        // Flavor flags are checked in order: lover first, then OS14, otherwise the default
        // adapter-wallpaper set. Each entry carries the package, title, preview drawable name and
        // wallpaper resource id that the adapter and the theme tasks read.
        if (Utilities.IS_LOVER_LAUNCHER) {
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.androidL", "Colorful love", "wallpaper_internal_thumbnail_1", R.drawable.wallpaper_internal_1));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Nature love", "Nature love", "wallpaper_internal_thumbnail_2", R.drawable.wallpaper_internal_2));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Neon love", "Neon love", "wallpaper_internal_thumbnail_3", R.drawable.wallpaper_internal_3));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Pink love", "Pink love", "wallpaper_internal_thumbnail_4", R.drawable.wallpaper_internal_4));
        } else if (Utilities.IS_OS14_LAUNCHER) {
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Black color", "Black color", "wallpaper_internal_preview_5", R.drawable.wallpaper_internal_5));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Neon", "Neon", "wallpaper_internal_preview_6", R.drawable.wallpaper_internal_6));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Gradient", "Gradient", "wallpaper_internal_preview_2", R.drawable.wallpaper_internal_2));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.ios", "Texture", "wallpaper_internal_preview_1", R.drawable.wallpaper_internal_1));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Green", "Green", "wallpaper_internal_preview_9", R.drawable.wallpaper_internal_9));
        } else {
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.wallpaper_adapter1", "Cherry", "wallpaper_internal_preview_1", R.drawable.theme_adapater_wallpaper_1));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.wallpaper_adapter2", "Forest Green", "wallpaper_internal_preview_2", R.drawable.theme_adapater_wallpaper_2));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.wallpaper_adapter3", "Royal Blue", "wallpaper_internal_preview_3", R.drawable.theme_adapater_wallpaper_3));
            themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.x.launcher.wallpaper_adapter4", "Violet", "wallpaper_internal_preview_4", R.drawable.theme_adapater_wallpaper_4));
            // Only the default flavor queues this extra context task.
            TaskExecutor.execute(new ContextRunnable(getContext(), 5));
        }
        // This task is queued for every flavor, after the list is filled.
        TaskExecutor.execute(new TaskRunnable(11, this, getContext()));
        // The adapter registers itself on selectRv in its constructor, so the instance does not
        // need to be kept.
        new ThemeSelectFragment$Adapter(this, binding.selectRv);

        // The host activity must implement View.OnClickListener or this cast throws
        // ClassCastException. A null activity passes the cast and is checked when the click
        // happens.
        final View.OnClickListener activity = (View.OnClickListener) getActivity();
        binding.themeSelectGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity != null) {
                    activity.onClick(view);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Copies named themes through FileUtil.copyTheme and then sets loaded. In the lover flavor,
     * the first copy that fails skips the remaining copies and loaded stays false. In the OS14
     * flavor each copy has its own catch, so failures are ignored and loaded still becomes true.
     * The default flavor copies nothing and just sets loaded.
     */
    public static void copyThemes(ThemeSelectFragment themeSelectFragment, Context context) {
        try {
            if (Utilities.IS_LOVER_LAUNCHER) {
                FileUtil.copyTheme(context, "Nature love");
                FileUtil.copyTheme(context, "Neon love");
                FileUtil.copyTheme(context, "Pink love");
            } else if (Utilities.IS_OS14_LAUNCHER) {
                try {
                    FileUtil.copyTheme(context, "Gradient");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(context, "Black color");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(context, "Neon");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(context, "Green");
                } catch (Exception e) {
                }
            }
            themeSelectFragment.loaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isLoaded(ThemeSelectFragment themeSelectFragment) {
        return themeSelectFragment.loaded;
    }

    public static int getSelected(ThemeSelectFragment themeSelectFragment) {
        return themeSelectFragment.selected;
    }

    /**
     * Returns the fragment's own list as a raw ArrayList, so callers cast the elements to
     * ThemeInfo.
     */
    public static ArrayList getThemeInfoList(ThemeSelectFragment themeSelectFragment) {
        return themeSelectFragment.themeInfoList;
    }

    public static void setSelected(ThemeSelectFragment themeSelectFragment, int selected) {
        themeSelectFragment.selected = selected;
    }

    public final ThemeSelectFragment$ThemeInfo getThemeSelected() {
        int i = this.selected;
        // Returns null when the selection lies past the end of the list, for example when selected
        // is 4 and the list has 4 entries.
        if (i < this.themeInfoList.size()) {
            return this.themeInfoList.get(this.selected);
        }
        return null;
    }
}
