package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * The list of the user's own live wallpapers on the Mine hub's live page. The flags say which
 * "add" entries (DIY, picture motion, video; the wallpaper wall always) the list offers and type which wallpapers it lists;
 * reload shows the list again after the saved wallpapers changed. A tap on an "add" entry opens
 * its maker: the live-effect editor, the picture-motion editor, the video clip editor or the
 * wallpaper wall's set-up.
 */
public class MineWallpaperRecyclerView extends RecyclerView {
    /** The "add" entries' makers and labels: DIY, picture motion, video, wallpaper wall. */
    private static final Class<?>[] ADD_MAKERS = {EditActivity.class, PicMotionActivity.class, com.videoclip.MainActivity.class,
            WallpaperWallGuideActivity.class};
    private static final int[] ADD_LABELS = {R.string.live_add_diy, R.string.live_add_pic_motion, R.string.live_add_video,
            R.string.live_add_wallpaper_wall};
    public boolean addDiy;
    public boolean addPicMotion;
    public boolean addVideo;
    public int type;

    public MineWallpaperRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(24, 24, 24, 24);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                int entry = addEntries().get(position);
                ((TextView) holder.itemView).setText(ADD_LABELS[entry]);
                holder.itemView.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ADD_MAKERS[entry])));
            }

            @Override
            public int getItemCount() {
                return addEntries().size();
            }
        });
    }

    /** The entries (indexes into ADD_MAKERS) that the flags turn on, in the order DIY, picture motion, video. */
    private ArrayList<Integer> addEntries() {
        // The wallpaper wall (the user's photos as a live wallpaper) has no flag: it is always offered.
        boolean[] on = {this.addDiy, this.addPicMotion, this.addVideo, true};
        ArrayList<Integer> entries = new ArrayList<>();
        for (int i = 0; i < on.length; i++) {
            if (on[i]) {
                entries.add(i);
            }
        }
        return entries;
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
