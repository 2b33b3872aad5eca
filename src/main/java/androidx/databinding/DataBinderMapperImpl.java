/*
 * Maps a layout resource id to a new binding object wrapped around an already inflated view, by
 * comparing the id against fifteen layouts in turn and building the matching binding class on that
 * view. Only the single-view form ever builds a binding. The multi-view form, the tag lookup and
 * the BR-id naming give null or 0 for every input, so nothing here resolves a layout from a tag or
 * a set of roots.
 */
package androidx.databinding;

import android.view.View;

import com.jallevia.launcher.databinding.CustomWidgetTextViewChildBindingImpl;
import com.jallevia.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.jallevia.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.jallevia.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.jallevia.launcher.databinding.WidgetIosCalendarDayItemBinding;
import com.model.x.launcher.R;

import unnamed.ColorEditBottomBinding;
import unnamed.FeedItemBinding;
import unnamed.IconEditItemBinding;
import unnamed.LibApplistItemLayoutBinding;
import unnamed.LibDecorationDisplayItemBinding;
import unnamed.LauncherTabsBinding;
import unnamed.MotionLayoutBinding;
import unnamed.ThemeDetailBinding;
import unnamed.ThemeTabLayoutBinding;
import unnamed.WallpaperGuideBinding;

/**
 * The app's table from binding layouts to their binding classes, which DataBindingUtil loads under
 * this name (the data-binding compiler writes it in a build that runs the compiler).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each branch compares the id against one R.layout constant. The ids are distinct
        // resources, so at most one branch matches, and the order only changes how many
        // comparisons run. The component argument is not read by any branch, so every binding is
        // built from the view alone.
        if (layoutId == R.layout.wallpaper_feed_item_view) {
            return new FeedItemBinding(view);
        } else if (layoutId == R.layout.launcher_tabs) {
            return new LauncherTabsBinding(view);
        } else if (layoutId == R.layout.motion_layout) {
            return new MotionLayoutBinding(view);
        } else if (layoutId == R.layout.theme_detail) {
            return new ThemeDetailBinding(view);
        } else if (layoutId == R.layout.theme_tab_layout) {
            return new ThemeTabLayoutBinding(view);
        } else if (layoutId == R.layout.prime_guide_activity) {
            return new PrimeGuideActivityBindingImpl(view);
        } else if (layoutId == R.layout.custom_widget_text_view_child) {
            return new CustomWidgetTextViewChildBindingImpl(view);
        } else if (layoutId == R.layout.theme_select_layout) {
            return new ThemeSelectLayoutBindingImpl(view);
        } else if (layoutId == R.layout.theme_select_item_layout) {
            return new ThemeSelectItemLayoutBindingImpl(view);
        } else if (layoutId == R.layout.lib_icon_edit_item_layout) {
            return new IconEditItemBinding(view);
        } else if (layoutId == R.layout.widget_ios_calendar_day_item) {
            return new WidgetIosCalendarDayItemBinding(view);
        } else if (layoutId == R.layout.lib_applist_item_layout) {
            return new LibApplistItemLayoutBinding(view);
        } else if (layoutId == R.layout.wallpaper_wall_preview_image_item) {
            return new WallpaperGuideBinding(view);
        } else if (layoutId == R.layout.color_edit_bottom) {
            return new ColorEditBottomBinding(view);
        } else if (layoutId == R.layout.lib_decoration_display_item) {
            return new LibDecorationDisplayItemBinding(view);
        }
        // Any id outside the fifteen, including 0, falls through to null, so a caller must check
        // the result before using it.
        return null;
    }

    /**
     * Bindings spread over several root views are never built here: the result is null for every
     * layout id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so no tag resolves to a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Every id gives null, so no BR id has a name here.
        return null;
    }
}
