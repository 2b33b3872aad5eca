/*
 * Feeds a RecyclerView in one of two modes, fixed by which constructor runs. Mode 0 shows image
 * folders from the data list, with the folder name, an image count, a selection mark and a
 * thumbnail of the first image. Mode 1 shows wallpaper search results read from the activity, with
 * a count, a badge, a preview and a favorite button whose state is refreshed on every bind. Each
 * mode creates its own view holder type in onCreateViewHolder, and onBindViewHolder casts to that
 * same type. In mode 0, the caller must set activity to an ImageSelectorActivity, data to the
 * folder list and inflater before rows are created or bound.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.model.x.launcher.R;

import java.io.File;
import java.util.ArrayList;

public final class MultiTypeGridAdapter extends RecyclerView.Adapter {

    // 0: image folder list, 1: wallpaper search results
    public final int mode;

    /**
     * Mode 1 stores the same activity in both context and activity, and data holds a two-span grid
     * layout manager, not the items.
     */
    public MultiTypeGridAdapter(ThemeSearchMainActivity context) {
        super();
        this.mode = 1;
        this.context = context;
        this.activity = context;

        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        this.data = layoutManager;
        this.selectedPosition = 2;
        this.inflater = LayoutInflater.from(context);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(context, 2));
    }

    public Object context;
    public AppCompatActivity activity;
    public Object data;
    public int selectedPosition;
    public Object inflater;

    /**
     * Only the mode is set, so selectedPosition starts at 0 and the first folder shows the
     * selection mark until it is changed.
     */
    public MultiTypeGridAdapter() {
        super();
        this.mode = 0;
    }

    @Override
    public final int getItemCount() {

        int mode = this.mode;

        switch(mode) {
            case 0:
                {
                    // A null folder list means zero rows, so the adapter is safe to attach before
                    // the folders are loaded.
                    ArrayList folders = (ArrayList) this.data;
                    int count = 0;
                    if (folders == null) {
                        return count;
                    }
                    count = folders.size();
                    return count;
                }
            default:
                {
                    // Reads the activity's live result list, so the count follows that list
                    // whenever the adapter is notified.
                    return ((ThemeSearchMainActivity)this.context).searchResults.size();
                }
        }
    }

    @Override
    public int getItemViewType(int position) {

        int mode = this.mode;
        // Mode 1 always reports type 0, and mode 0 uses the base class default, so each mode
        // creates a single kind of holder.
        return mode != 1 ? super.getItemViewType(position) : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int visibility = 8;
        switch(mode) {
            case 0:
                {

                    FolderViewHolder folderHolder = (FolderViewHolder)holder;

                    AppCompatActivity selectorActivity = (ImageSelectorActivity)this.activity;
                    FolderItem folder = (FolderItem) ((ArrayList) this.data).get(position);
                    ArrayList images = folder.images;
                    TextView nameView = folderHolder.folderNameView;
                    ImageView imageView = folderHolder.imageView;
                    TextView sizeView = folderHolder.folderSizeView;
                    nameView.setText(folder.name);
                    ImageView selectView = folderHolder.selectView;

                    if (this.selectedPosition == position) {
                        visibility = 0;
                    }

                    selectView.setVisibility(visibility);
                    if (images != null && !images.isEmpty()) {
                        Resources resources;
                        // One image uses the singular string and any other count the plural, so
                        // three images show "3 " followed by the more_picture text.
                        if (images.size() == 1) {
                            StringBuilder text = new StringBuilder();
                            text.append(images.size());
                            text.append(" ");
                            resources = selectorActivity.getResources();
                            text.append(resources.getString(R.string.single_picture));
                            sizeView.setText(text.toString());
                        } else {
                            StringBuilder text = new StringBuilder();
                            text.append(images.size());
                            text.append(" ");
                            resources = selectorActivity.getResources();
                            text.append(resources.getString(R.string.more_picture));
                            sizeView.setText(text.toString());
                        }

                        // The thumbnail comes from the first image: its uri when set, else a File
                        // built from its path.
                        Uri uri = ((Image)images.get(0)).uri;
                        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
                        if (uri != null) {
                            // skipMemoryCache(false) keeps memory caching on, and AUTOMATIC lets
                            // Glide choose what to store on disk.
                            Glide.with(selectorActivity).load(((Image)images.get(0)).uri).skipMemoryCache(false).diskCacheStrategy(strategy).into(imageView);
                        } else {
                            Glide.with(selectorActivity).load(new File(((Image)images.get(0)).path)).skipMemoryCache(false).diskCacheStrategy(strategy).into(imageView);
                        }
                    } else {
                        // The bitmap is cleared because a recycled row could otherwise keep the
                        // previous folder's thumbnail.
                        sizeView.setText(selectorActivity.getResources().getString(R.string.none_picture));
                        imageView.setImageBitmap((Bitmap)null);
                    }

                    folderHolder.itemView.setOnClickListener(new FolderClickListener(this, 1, folderHolder, folder));
                    return;
                }
            default:
                {
                    WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder)holder;

                    ThemeSearchMainActivity searchActivity = (ThemeSearchMainActivity)this.activity;
                    wallpaperHolder.getClass();
                    Object item = ((ThemeSearchMainActivity)this.context).searchResults.get(position);
                    item.getClass();
                    WallpaperItem wallpaper = (WallpaperItem)item;
                    FeedItemBinding binding = wallpaperHolder.binding;
                    binding.getClass();
                    TextView countText = binding.countText;
                    ImageView favoriteButton = binding.favoriteButton;
                    ImageView previewImage = binding.imageView;
                    countText.setText(String.valueOf(wallpaper.count));
                    ImageView badgeView = binding.badgeView;
                    visibility = 8;
                    // The badge shows only when showBadge is set; otherwise it is GONE and takes
                    // no space.
                    if (wallpaper.showBadge) {
                        visibility = 0;
                    }

                    badgeView.setVisibility(visibility);
                    String imageUrl = wallpaper.imageUrl;
                    imageUrl.getClass();
                    // An empty URL skips the Glide request entirely.
                    if (imageUrl.length() > 0) {
                        RequestBuilder request = Glide.with(searchActivity).load(wallpaper.imageUrl);
                        new ArrayList<>();
                        request.into(previewImage);
                    }

                    View.OnClickListener listener = new ImageClickListener(13, this, wallpaper);

                    previewImage.setOnClickListener(listener);
                    int iconRes;
                    // The assignment inside the condition stores the repository's current favorite
                    // state on the item at each bind, then picks the filled or outline icon.
                    if (wallpaper.favorite = WallpaperRepository.isFavorite(searchActivity, wallpaper.id)) {
                        iconRes = R.drawable.ic_love_selected;
                    } else {
                        iconRes = R.drawable.ic_love;

                    }
                    favoriteButton.setImageResource(iconRes);

                    // The listener gets the item, the binding and the adapter.
                    listener = new LoveClickListener(wallpaper, 6, binding, this);

                    favoriteButton.setOnClickListener(listener);
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int mode = this.mode;

        switch(mode) {
            case 0:
                {

                    // Inflating against the parent with attachToRoot false gives the row the
                    // parent's layout params and leaves attaching it to the RecyclerView.
                    View itemView = ((LayoutInflater) this.inflater).inflate(R.layout.adapter_folder, parent, false);

                    FolderViewHolder folderHolder = new FolderViewHolder(itemView);

                    folderHolder.imageView = (ImageView)itemView.findViewById(R.id.iv_image);
                    folderHolder.selectView = (ImageView)itemView.findViewById(R.id.iv_select);
                    folderHolder.folderNameView = (TextView)itemView.findViewById(R.id.tv_folder_name);
                    folderHolder.folderSizeView = (TextView)itemView.findViewById(R.id.tv_folder_size);
                    return folderHolder;
                }
            default:
                {
                    parent.getClass();

                    // This branch builds its inflater from the activity instead of using the
                    // inflater field.
                    LayoutInflater layoutInflater = LayoutInflater.from((ThemeSearchMainActivity) this.activity);
                    int layoutId = R.layout.wallpaper_feed_item_view;

                    FeedItemBinding binding = (FeedItemBinding) DataBindingUtil.inflate(layoutInflater, layoutId, parent, false);
                    binding.getClass();
                    View root = binding.getRoot();
                    WallpaperViewHolder wallpaperHolder = new WallpaperViewHolder(root);
                    wallpaperHolder.binding = binding;
                    return wallpaperHolder;
                }
        }
    }
}
