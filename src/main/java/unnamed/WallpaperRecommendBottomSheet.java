/*
 * Builds the sheet's list straight from the feed array of the wallpaper config: whatever config
 * reload yields is shown at once, then a fetch runs and its callback reloads, swaps the feed and
 * rebinds every row. Each row keeps the WallpaperItem it was last bound to, and the holder's
 * target choice calls apply with it. apply gets the picture's bytes, from the web through a Glide
 * request or through the content resolver, and set hands them to the wallpaper adapter.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.config.WpaperConfigService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import kotlin.Unit;

import org.json.JSONArray;

/**
 * All recommended wallpapers of a picker section (the store's wallpaper feed, fetched first on a
 * fresh install), in a bottom sheet; a tap asks where the wallpaper goes (StaticItemHolder,
 * MultiClickListener kind 10) and sets it there.
 */
public class WallpaperRecommendBottomSheet extends BottomSheetDialogFragment {
    public WallpaperRecommendSectionView sectionView;
    /**
     * Null when the config has no feed array; getItemCount then reports no rows.
     */
    private JSONArray feed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WpaperConfigService.reload(requireContext());
        this.feed = WpaperConfigService.config.optJSONArray("feed");
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<StaticItemHolder>() {
            @Override
            public StaticItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // A one-slot array lets the target lambda reach the holder it is being passed to;
                // holder[0] is set before any target can be chosen.
                StaticItemHolder[] holder = new StaticItemHolder[1];
                // The item is read when the target is chosen, so a rebound row applies its current
                // wallpaper.
                holder[0] = new StaticItemHolder(new TextView(parent.getContext()), requireActivity(), target -> apply(holder[0].item, target));
                holder[0].itemView.setOnClickListener(new MultiClickListener(holder[0], 10));
                return holder[0];
            }

            @Override
            public void onBindViewHolder(StaticItemHolder holder, int position) {
                holder.item = WallpaperAdapter.toItem(WallpaperRecommendBottomSheet.this.feed.opt(position));
                ((TextView) holder.itemView).setText(holder.item.name);
            }

            @Override
            public int getItemCount() {
                return WallpaperRecommendBottomSheet.this.feed == null ? 0 : WallpaperRecommendBottomSheet.this.feed.length();
            }
        });
        // Uses the list's context rather than requireContext, which would throw if the sheet had
        // been detached before the fetch finished.
        WpaperConfigService.fetch(requireContext(), () -> {
            WpaperConfigService.reload(list.getContext());
            this.feed = WpaperConfigService.config.optJSONArray("feed");
            list.getAdapter().notifyDataSetChanged();
            return Unit.INSTANCE;
        });
        return list;
    }

    /**
     * Sets the wallpaper's picture on the target picked: 0 home, 1 lock, 2 both (the flags 1, 2, 3). A
     * web picture is fetched first, as the store's wallpaper page fetches it (CallbackRunnable kind 29).
     */
    private void apply(WallpaperItem item, int target) {
        Context context = requireContext().getApplicationContext();
        Uri picture = Uri.parse(item.imageUrl);
        // Any scheme beginning with "http" goes to the network; content: or file: uris are opened
        // by the content resolver below.
        if (picture.getScheme() != null && picture.getScheme().startsWith("http")) {
            GlideBitmapRequest request = new GlideBitmapRequest(context, picture, background -> background);
            // The request runs on the shared pool; only a positive x in the point it reports leads
            // to png-encoding request.bitmap and setting it.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new CallbackRunnable(29, request, (PointCallback) size -> {
                if (size.x > 0) {
                    set(context, WallpaperSetActivity.png(request.bitmap), target);
                }
            }));
            return;
        }
        // A missing or unreadable uri throws into the catch, and nothing is set.
        try (InputStream in = context.getContentResolver().openInputStream(picture)) {
            set(context, in.readAllBytes(), target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void set(Context context, byte[] picture, int target) {
        try {
            // Failures are only printed; the caller gets no sign that the wallpaper was not set.
            MultiTargetAdapter.getAppInstance(context).setWallpaperStream(new ByteArrayInputStream(picture), target + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
