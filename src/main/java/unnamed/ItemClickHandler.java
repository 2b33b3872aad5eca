/*
 * One click listener whose behaviour depends on kind: forward the position to an item-click
 * listener, clear a frame crop at the position, launch the app entry at the position, or open a
 * wallpaper list for a category group. target holds the object each branch works on, and position
 * selects the item inside it. Each branch casts target, so kind must match the type of target.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperListActivity;
import com.model.x.launcher.R;
import com.widgetbox.lib.framewidget.FrameEditActivity;
import com.jallevia.launcher.LauncherSetting;

import java.util.Objects;

import java.util.ArrayList;

public final class ItemClickHandler implements View.OnClickListener {
    /**
     * 0 forwards the click, 1 clears a crop, 2 launches an entry, and any other value opens a
     * wallpaper list.
     */
    public final int kind;
    public final int position;
    public final Object target;

    public ItemClickHandler(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object holder = this.target;
        switch (kind) {
            case 0:
                AdapterView.OnItemClickListener listener = ((ListenerHolder) holder).onItemClickListener;
                if (listener != null) {
                    // Passes null for the parent and clicked views and 0 for the id, so the
                    // listener can rely only on the position.
                    listener.onItemClick(null, null, this.position, 0L);
                    return;
                }
                return;
            case 1:
                FrameEditHolder fh = (FrameEditHolder) holder;
                // Stores Uri.EMPTY under this position in the crop map in place of any previous
                // crop.
                fh.frameConfig.getFrame_item_crop().put(this.position, Uri.EMPTY);
                // The presenter hears about the cleared crop only when the context is a
                // FrameEditActivity; otherwise the map changes silently.
                if (fh.context instanceof FrameEditActivity) {
                    FrameEditPresenter p = ((FrameEditActivity) fh.context).presenter;
                    p.getClass();
                    FrameEditEvent event = new FrameEditEvent();
                    event.type = EventType.CROP_CLEARED;
                    p.send(event);
                    return;
                }
                return;
            case 2:
                ItemLauncher launcher = (ItemLauncher) holder;
                Context context = launcher.context;
                try {
                    Intent targetIntent = ((LaunchEntry) launcher.entries.get(this.position)).info.intent;
                    String className = ((LaunchEntry) launcher.entries.get(this.position)).component;
                    Objects.toString(targetIntent);
                    // Entries whose component equals the fixed package string are matched on their
                    // intent text. launcher_setting is checked first and opens settings, theme
                    // opens the store, and anything else falls through to a normal launch.
                    if (TextUtils.equals(className, "com.model.x.launcher") && targetIntent != null) {
                        String intent = targetIntent.toString();
                        if (intent.contains("launcher_setting")) {
                            LauncherSetting.startLauncherSetting(context);
                            return;
                        } else if (intent.contains("theme")) {
                            KKStoreTabHostActivity.start(context, null, 0, false);
                            return;
                        }
                    }
                    // Tries the entry's intent directly first; a null intent or a failed start
                    // falls back to launching by component name.
                    try {
                        Intent intent2 = ((LaunchEntry) launcher.entries.get(this.position)).info.intent;
                        if (intent2 != null) {
                            context.startActivity(intent2);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                    // unflattenFromString returns null for a string without a slash, and then
                    // nothing is launched.
                    ComponentName cn = ComponentName.unflattenFromString(className);
                    if (cn != null) {
                        Intent intent3 = Intent.makeRestartActivityTask(cn);
                        if (intent3 == null) {
                            return;
                        }
                        try {
                            // Restricts the restart intent to the component's own package before
                            // starting it.
                            intent3.setPackage(intent3.getComponent().getPackageName());
                            context.startActivity(intent3);
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                WallpaperCategory wallpaperCategory = (WallpaperCategory) holder;
                // Copies the group's items, so the removals below leave the source list unchanged.
                ArrayList wallpaperItemList = new ArrayList<>(((WallpaperGroup) ((WallpaperCategoryData) wallpaperCategory.data).groups.get(this.position)).items);
                // Only lists of three or more items are trimmed: a leading Photo_Wallpaper is
                // dropped, then a leading Geometry_Wallpaper, so [Photo, Geometry, A] becomes [A].
                if (wallpaperItemList.size() > 2) {
                    if (TextUtils.equals("Photo_Wallpaper", ((WallpaperItem) wallpaperItemList.get(0)).name)) {
                        wallpaperItemList.remove(0);
                    }
                    if (TextUtils.equals("Geometry_Wallpaper", ((WallpaperItem) wallpaperItemList.get(0)).name)) {
                        wallpaperItemList.remove(0);
                    }
                }
                // The category's activity serves as the context for both the title string and the
                // start of WallpaperListActivity.
                Context context2 = (Activity) wallpaperCategory.activity;
                String title = context2.getResources().getString(R.string.wallpaper_tab_top_liked);
                Intent intent4 = new Intent(context2, WallpaperListActivity.class);
                intent4.putExtra("extra_title", title);
                intent4.putParcelableArrayListExtra("extra_wallpaper_items", wallpaperItemList);
                context2.startActivity(intent4);
                return;
        }
    }
}
