package com.liveeffectlib.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.edit.EditActivity;
import com.liveeffectlib.picmotion.PicMotionActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * The list of the user's own live wallpapers on the Mine hub's live page. The flags say which
 * "add" entries (DIY, picture motion, video) the list offers and type which wallpapers it lists;
 * reload shows the list again after the saved wallpapers changed. A tap on an "add" entry opens
 * its maker: the live-effect editor, the picture-motion editor or the video clip editor.
 */
public class MineWallpaperRecyclerView extends RecyclerView {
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
                Class<?> maker = addEntries().get(position);
                ((TextView) holder.itemView).setText(maker == EditActivity.class ? R.string.live_add_diy
                        : maker == PicMotionActivity.class ? R.string.live_add_pic_motion : R.string.live_add_video);
                holder.itemView.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), maker)));
            }

            @Override
            public int getItemCount() {
                return addEntries().size();
            }
        });
    }

    /** The makers of the "add" entries the flags turn on, in the order DIY, picture motion, video. */
    private ArrayList<Class<?>> addEntries() {
        ArrayList<Class<?>> makers = new ArrayList<>();
        if (this.addDiy) {
            makers.add(EditActivity.class);
        }
        if (this.addPicMotion) {
            makers.add(PicMotionActivity.class);
        }
        if (this.addVideo) {
            makers.add(com.videoclip.MainActivity.class);
        }
        return makers;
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
