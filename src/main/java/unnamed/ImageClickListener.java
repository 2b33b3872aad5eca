package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.theme.store.WallpaperSetActivity;

/**
 * A tap on a picture. Kind 1, the close button of a picked image in the image picker's preview
 * strip: drops that image (and its crop) from the picks. Other kinds, a wallpaper search result:
 * opens the screen that shows it and sets it as the wallpaper.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object item;

    public ImageClickListener(int kind, MultiTypeGridAdapter adapter, WallpaperItem item) {
        this(adapter, -1, kind, item);
    }

    public ImageClickListener(RecyclerView.Adapter adapter, int position, int kind, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            ImageSelectorActivity activity = (ImageSelectorActivity) view.getContext();
            int index = activity.selectedImages.indexOf(this.item);
            if (index >= 0) {
                activity.selectedImages.remove(index);
                activity.cropItems.remove(index);
                this.adapter.notifyDataSetChanged();
            }
            return;
        }
        view.getContext().startActivity(new Intent(view.getContext(), WallpaperSetActivity.class).setData(Uri.parse(((WallpaperItem) this.item).imageUrl)));
    }
}
