package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

/**
 * One live wallpaper of the picker list; a tap asks where it goes (MultiClickListener kind 9).
 */
public class LiveItemHolder extends RecyclerView.ViewHolder {
    public WallpaperItem item;
    public final Activity host;
    public final WallpaperTargetSheet.Callback callback;

    public LiveItemHolder(View itemView, Activity host, WallpaperTargetSheet.Callback callback) {
        super(itemView);
        this.host = host;
        this.callback = callback;
    }
}
