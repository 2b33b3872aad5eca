package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The theme store's list of live wallpapers; its sort button asks for the order
 * (MultiClickListener kind 12) and the choice reorders the list (DialogClickListener kind 6):
 * 0 newest ("time"), 1 most liked ("likes"), 2 most downloaded ("downloads"), largest first.
 */
public class LiveWallpaperListFragment extends Fragment {
    public static final String[] SORT_KEYS = {"time", "likes", "downloads"};

    /** The live wallpapers as loaded from the store. */
    public final ArrayList<JSONObject> currentItems = new ArrayList<>();
    /** The live wallpapers in the order shown. */
    public final ArrayList<JSONObject> sortedItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button sort = new Button(requireContext());
        sort.setText(R.string.theme_sort);
        sort.setOnClickListener(new MultiClickListener(this, 12));
        return sort;
    }

    public void applySort(int sort, List<JSONObject> items) {
        String key = SORT_KEYS[sort];
        ArrayList<JSONObject> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> Long.compare(b.optLong(key), a.optLong(key)));
        this.sortedItems.clear();
        this.sortedItems.addAll(sorted);
    }
}
