package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list of the user's own live wallpapers on the Mine hub's live page. The flags say which
 * "add" entries (DIY, picture motion, video) the list offers and type which wallpapers it lists;
 * reload shows the list again after the saved wallpapers changed.
 */
public class MineWallpaperRecyclerView extends RecyclerView {
    public boolean addDiy;
    public boolean addPicMotion;
    public boolean addVideo;
    public int type;

    public MineWallpaperRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setAddDiy(boolean addDiy) {
        this.addDiy = addDiy;
    }

    public void setAddPicMotion(boolean addPicMotion) {
        this.addPicMotion = addPicMotion;
    }

    public void setAddVideo(boolean addVideo) {
        this.addVideo = addVideo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void reload() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }
}
