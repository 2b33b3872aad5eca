package unnamed;

import android.net.Uri;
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
import com.welrovan.theme.store.config.WpaperConfigService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.json.JSONArray;

/**
 * All recommended wallpapers of a picker section (the store's wallpaper feed), in a bottom sheet;
 * a tap asks where the wallpaper goes (StaticItemHolder, MultiClickListener kind 10) and sets it there.
 */
public class WallpaperRecommendBottomSheet extends BottomSheetDialogFragment {
    public WallpaperRecommendSectionView sectionView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WpaperConfigService.reload(requireContext());
        JSONArray feed = WpaperConfigService.config.optJSONArray("feed");
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new RecyclerView.Adapter<StaticItemHolder>() {
            @Override
            public StaticItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                StaticItemHolder[] holder = new StaticItemHolder[1];
                holder[0] = new StaticItemHolder(new TextView(parent.getContext()), requireActivity(), target -> apply(holder[0].item, target));
                holder[0].itemView.setOnClickListener(new MultiClickListener(holder[0], 10));
                return holder[0];
            }

            @Override
            public void onBindViewHolder(StaticItemHolder holder, int position) {
                holder.item = WallpaperAdapter.toItem(feed.opt(position));
                ((TextView) holder.itemView).setText(holder.item.name);
            }

            @Override
            public int getItemCount() {
                return feed == null ? 0 : feed.length();
            }
        });
        return list;
    }

    /** Sets the wallpaper's picture on the target picked: 0 home, 1 lock, 2 both (the flags 1, 2, 3). */
    private void apply(WallpaperItem item, int target) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(Uri.parse(item.imageUrl))) {
            MultiTargetAdapter.getAppInstance(requireContext()).setStream2(new ByteArrayInputStream(in.readAllBytes()), target + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
