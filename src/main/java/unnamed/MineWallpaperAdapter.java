/*
 * Grid adapter for the user's own wallpapers. Positions 0 and 1 are two fixed text tiles, and each
 * later position shows an image file from mineWallpaperView.items, offset by two. getItemViewType
 * gives the tiles types 1 and 2 and the rest the base type, onCreateViewHolder inflates an image
 * item only for type 0, and onBindViewHolder fills the view and attaches click and long-click
 * listeners that carry the view type and position.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.MineWallpaperView;
import com.model.x.launcher.R;

import java.io.File;

public final class MineWallpaperAdapter extends RecyclerView.Adapter {

    public final int spanCount;
    public final SpacingItemDecoration spacingDecoration;
    public final GridLayoutManager gridLayoutManager;

    public final int padding;

    public final MineWallpaperView mineWallpaperView;

    public MineWallpaperAdapter(MineWallpaperView mineWallpaperView, Context context) {
        super();
        this.mineWallpaperView = mineWallpaperView;
        this.spanCount = 2;
        // The dimension is read in pixels and truncated to an int.
        this.padding = (int) context.getResources().getDimension(R.dimen.theme_item_list_padding_start_end);
        // Two columns, matching spanCount.
        this.gridLayoutManager = new GridLayoutManager(context, 2);
        this.spacingDecoration = new SpacingItemDecoration(this, 1);
    }

    @Override
    public final int getItemCount() {
        // Two extra slots hold the fixed tiles, so three wallpapers give a count of 5.
        return this.mineWallpaperView.items.size() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        if (position != 1) {
            // Positions 2 and up use the base adapter's type, 0 unless overridden, which selects
            // the image layout.
            return super.getItemViewType(position);
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MineViewHolder mineViewHolder = (MineViewHolder) holder;
        // Index math and listeners use the holder's own adapter position rather than the position
        // argument.
        int adapterPosition = mineViewHolder.getAdapterPosition();
        FeedItemBinding feedItemBinding = mineViewHolder.binding;
        TextView textView = mineViewHolder.textView;
        int itemViewType = mineViewHolder.getItemViewType();
        if (itemViewType == 1) {
            textView.setText(R.string.play_photo_album);
        } else if (itemViewType != 2) {
            feedItemBinding.overlay.setVisibility(View.GONE);
            MineWallpaperView mineWallpaperView = this.mineWallpaperView;
            // Position 2 maps to the first item, so position 4 reads index 2.
            LabelTriple labelTriple = (LabelTriple) mineWallpaperView.items.get(adapterPosition - 2);
            String str = labelTriple.url;
            // An empty or null path skips the image load.
            if (!TextUtils.isEmpty(str)) {
                Glide.with(mineWallpaperView.activity).load(new File(str)).apply(mineWallpaperView.requestOptions).into(feedItemBinding.imageView);
            }
        } else {
            textView.setText(R.string.play_photo_other);
        }
        // Listeners are rebuilt on every bind so they carry this holder's current view type and
        // position.
        mineViewHolder.itemView.setOnClickListener(new MineItemClickListener(this, itemViewType, adapterPosition));
        mineViewHolder.itemView.setOnLongClickListener(new MineItemLongClickListener(this, itemViewType, adapterPosition));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Activity activity = this.mineWallpaperView.activity;
        // Only type 0 gets the image item; types 1 and 2 share the text tile layout and differ
        // only in the text set when bound.
        if (viewType == 0) {
            FeedItemBinding feedItemBinding = (FeedItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.wallpaper_feed_item_view, viewGroup, false);
            MineViewHolder mineViewHolder = new MineViewHolder(feedItemBinding.getRoot());
            mineViewHolder.binding = feedItemBinding;
            return mineViewHolder;
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.mine_wallpaper_view_item_position0, viewGroup, false);
        MineViewHolder mineViewHolder2 = new MineViewHolder(inflate);
        mineViewHolder2.textView = (TextView) inflate.findViewById(R.id.mine_wallpaper_local_tv);
        return mineViewHolder2;
    }
}
