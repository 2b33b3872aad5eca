package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.theme.store.LiveWallpaperActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The theme store's list of live wallpapers: the live-wallpaper feed's entries, in the chosen order.
 * Its sort button asks for the order (MultiClickListener kind 12) and the choice reorders the list (DialogClickListener kind 6):
 * 0 newest ("time"), 1 most liked ("likes"), 2 most downloaded ("downloads"), largest first.
 */
public class LiveWallpaperListFragment extends Fragment {
    public static final String[] SORT_KEYS = {"time", "likes", "downloads"};

    /** The live wallpapers as loaded from the store. */
    public final ArrayList<JSONObject> currentItems = new ArrayList<>();
    /** The live wallpapers in the order shown. */
    public final ArrayList<JSONObject> sortedItems = new ArrayList<>();
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button sort = new Button(requireContext());
        sort.setText(R.string.theme_sort);
        sort.setOnClickListener(new MultiClickListener(this, 12));
        this.list = new RecyclerView(requireContext());
        this.list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        this.list.setAdapter(new WallpaperAdapter(requireContext(), false, this.sortedItems));
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(sort);
        root.addView(this.list);
        loadFeed(requireContext(), true);
        return root;
    }

    /**
     * Shows the live-wallpaper feed as last downloaded; without one it is downloaded first (LiveWallpaperFetchTask)
     * when download is set, so once an opening: a downloaded feed without wallpapers leaves the list empty.
     */
    private void loadFeed(Context context, boolean download) {
        try {
            JSONArray wallpapers = new JSONObject(LiveWallpaperFetchTask.readCachedJson(context)).getJSONArray("wallpapers");
            for (int i = 0; i < wallpapers.length(); i++) {
                this.currentItems.add(wallpapers.getJSONObject(i));
            }
            applySort(LiveWallpaperActivity.getSortType(context), this.currentItems);
        } catch (Exception e) {
            if (download) {
                LiveWallpaperFetchTask fetch = new LiveWallpaperFetchTask(context);
                fetch.listener = (items, all) -> loadFeed(context, false);
                fetch.execute();
            }
        }
    }

    public void applySort(int sort, List<JSONObject> items) {
        String key = SORT_KEYS[sort];
        ArrayList<JSONObject> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> Long.compare(b.optLong(key), a.optLong(key)));
        this.sortedItems.clear();
        this.sortedItems.addAll(sorted);
        this.list.getAdapter().notifyDataSetChanged();
    }
}
