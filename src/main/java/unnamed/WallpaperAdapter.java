package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.List;

import org.json.JSONObject;

/**
 * The store's wallpapers, each known by its "name"; a tap opens the wallpaper's detail screen
 * (PairClickHandler's default kind). isPrime marks the prime-only wallpapers.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean isPrime;
    public final List items;

    public WallpaperAdapter(Context context, boolean isPrime, List items) {
        this.context = context;
        this.isPrime = isPrime;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallpaperItem item = toItem(this.items.get(position));
        ((TextView) holder.itemView).setText(item.name);
        holder.itemView.setOnClickListener(new PairClickHandler(6, this, item));
    }

    /** The wallpaper a store configuration entry names: a JSON object's "name" and "image", the live feed's WallpaperItem itself, or the entry as its name. */
    public static WallpaperItem toItem(Object bean) {
        if (bean instanceof WallpaperItem) {
            return (WallpaperItem) bean;
        }
        WallpaperItem item = new WallpaperItem();
        item.name = bean instanceof JSONObject ? ((JSONObject) bean).optString("name") : String.valueOf(bean);
        item.imageUrl = bean instanceof JSONObject ? ((JSONObject) bean).optString("image", null) : null;
        return item;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
