package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.liveeffectlib.wallpaper.WallpaperListActivity;

/**
 * A tap on a thumbnail of the parallax wallpaper widget: opens the wallpaper list with the
 * widget's wallpapers, titled with the tapped one. Kind 3, the action button of a photo of the
 * wallpaper wall's set-up screen (item its url): takes the photo off the wall.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final Object holder;
    public final Object item;

    public WallpaperClickListener(MultiTypeListAdapter adapter, WallpaperViewHolder holder, WallpaperItem item) {
        this(adapter, 0, item, holder);
    }

    public WallpaperClickListener(RecyclerView.Adapter adapter, int kind, Object item, Object holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 3) {
            ((WallpaperWallGuideActivity) view.getContext()).removePhoto((String) this.item);
            this.adapter.notifyDataSetChanged();
            return;
        }
        ParallaxWallpaperDisplayWidgetView widget = (ParallaxWallpaperDisplayWidgetView) ((MultiTypeListAdapter) this.adapter).source;
        Intent intent = new Intent(view.getContext(), WallpaperListActivity.class)
                .putExtra("extra_title", ((WallpaperItem) this.item).name)
                .putParcelableArrayListExtra("extra_wallpaper_items", widget.wallpaperItems)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
