package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

/**
 * A theme-store wallpaper's like button: its heart and like count, shown for one wallpaper. As the
 * base of WallpaperTabView it holds that tab's selection and adapter instead.
 */
public class ScopeHolder extends FrameLayout {
    private final LikeButtonBinding binding;
    private final ThemeInfo wallpaperItem;
    public String selection;
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    protected ScopeHolder(Context context) {
        super(context);
        this.binding = null;
        this.wallpaperItem = null;
    }

    public ScopeHolder(Context context, ThemeInfo wallpaperItem) {
        super(context);
        this.wallpaperItem = wallpaperItem;
        this.binding = new LikeButtonBinding(LayoutInflater.from(context).inflate(R.layout.wallpaper_like_view, this, true));
        this.binding.loveIcon.setImageResource(wallpaperItem.liked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        this.binding.loveCount.setText(String.valueOf(wallpaperItem.likeCount));
    }

    public ThemeInfo getWallpaperItem() {
        return this.wallpaperItem;
    }

    public LikeButtonBinding getBinding() {
        return this.binding;
    }
}
