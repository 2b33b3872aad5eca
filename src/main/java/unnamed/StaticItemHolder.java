package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

/**
 * One wallpaper picture of the picker list; a tap asks where it goes (MultiClickListener kind 10).
 */
public class StaticItemHolder extends RecyclerView.ViewHolder {
    public WallpaperItem item;
    public final Activity host;
    public final WallpaperTargetSheet.Callback callback;

    public StaticItemHolder(View itemView, Activity host, WallpaperTargetSheet.Callback callback) {
        super(itemView);
        this.host = host;
        this.callback = callback;
    }
}
