package unnamed;

import android.content.Intent;
import android.view.View;

import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperListActivity;

/**
 * A tap on a thumbnail of the parallax wallpaper widget: opens the wallpaper list with the
 * widget's wallpapers, titled with the tapped one.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final WallpaperViewHolder holder;
    public final WallpaperItem item;

    public WallpaperClickListener(MultiTypeListAdapter adapter, WallpaperViewHolder holder, WallpaperItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ParallaxWallpaperDisplayWidgetView widget = (ParallaxWallpaperDisplayWidgetView) this.adapter.source;
        Intent intent = new Intent(view.getContext(), WallpaperListActivity.class)
                .putExtra("extra_title", this.item.name)
                .putParcelableArrayListExtra("extra_wallpaper_items", widget.wallpaperItems)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
