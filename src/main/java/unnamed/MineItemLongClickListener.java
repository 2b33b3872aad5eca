package unnamed;

import android.content.Intent;
import android.view.View;

import com.model.x.launcher.R;
import com.welrovan.theme.store.MineWallpaperView;

import java.io.File;

/**
 * A long press on a wallpaper of the Mine grid asks to delete it (a ResultDialog, whose OK deletes
 * it), then tells the lists of stored wallpapers; the fixed entries ignore it.
 */
public final class MineItemLongClickListener implements View.OnLongClickListener {
    public final MineWallpaperAdapter adapter;
    public final int type;
    public final int position;

    public MineItemLongClickListener(MineWallpaperAdapter adapter, int type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.type == 1 || this.type == 2) {
            return false;
        }
        MineWallpaperView page = this.adapter.mineWallpaperView;
        LabelTriple wallpaper = (LabelTriple) page.items.get(this.position - 2);
        ResultDialog dialog = new ResultDialog(page.activity, result -> {
            new File(wallpaper.url).delete();
            page.activity.sendBroadcast(new Intent(WallpaperRepository.ACTION_CHANGED).setPackage(page.activity.getPackageName()));
        });
        dialog.setTitle(R.string.mine_wallpaper_delete);
        dialog.show();
        return true;
    }
}
