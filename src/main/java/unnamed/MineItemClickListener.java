package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.WallpaperCropperActivity;

import java.io.File;

/**
 * A tap on the Mine wallpaper grid: type 1 picks a photo from the album, type 2 offers the other
 * wallpaper apps, and a wallpaper opens in the cropper.
 */
public final class MineItemClickListener implements View.OnClickListener {
    public final MineWallpaperAdapter adapter;
    public final int type;
    public final int position;

    public MineItemClickListener(MineWallpaperAdapter adapter, int type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MineWallpaperView page = this.adapter.mineWallpaperView;
        if (this.type == 1) {
            page.activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), MineWallpaperView.REQUEST_PICK_PHOTO);
        } else if (this.type == 2) {
            page.activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SET_WALLPAPER), null));
        } else {
            LabelTriple wallpaper = (LabelTriple) page.items.get(this.position - 2);
            page.activity.startActivity(new Intent(page.activity, WallpaperCropperActivity.class).setData(Uri.fromFile(new File(wallpaper.url))));
        }
    }
}
