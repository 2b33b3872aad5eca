package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * A tap on the picture of a wallpaper search result: opens the screen that shows it and sets it
 * as the wallpaper.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiTypeGridAdapter adapter;
    public final WallpaperItem item;

    public ImageClickListener(int kind, MultiTypeGridAdapter adapter, WallpaperItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), WallpaperSetActivity.class).setData(Uri.parse(this.item.imageUrl)));
    }
}
