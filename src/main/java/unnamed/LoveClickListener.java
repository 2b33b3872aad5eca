package unnamed;

import android.view.View;

import com.model.x.launcher.R;

/**
 * A tap on the heart of a wallpaper search result: marks the wallpaper liked, or no longer liked,
 * and shows the heart to match.
 */
public final class LoveClickListener implements View.OnClickListener {
    public final WallpaperItem item;
    public final int kind;
    public final FeedItemBinding binding;
    public final MultiTypeGridAdapter adapter;

    public LoveClickListener(WallpaperItem item, int kind, FeedItemBinding binding, MultiTypeGridAdapter adapter) {
        this.item = item;
        this.kind = kind;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.item.favorite = !this.item.favorite;
        WallpaperRepository.saveLikeState(view.getContext(), this.item.id, this.item.favorite);
        this.binding.favoriteButton.setImageResource(this.item.favorite ? R.drawable.ic_love_selected : R.drawable.ic_love);
    }
}
