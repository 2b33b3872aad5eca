package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.view.ThemeFeedView;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The theme store's page of themes. When its view is made it reads the store's themes and has the
 * list redrawn on the main thread (DispatchingLambda kind 7, ThemeLoadCoroutine kind 4). Its two
 * columns (one span a theme, GridSpanLookup) are spaced evenly (SpacingItemDecoration kind 0). On a
 * fresh install the themes are fetched first (ThemeConfigService.fetch), then read and shown.
 */
public class ThemeFragment extends Fragment {
    public final ArrayList themes = new ArrayList();
    private ThemeListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        GridLayoutManager grid = new GridLayoutManager(requireContext(), 2);
        grid.setSpanSizeLookup(new GridSpanLookup());
        list.setLayoutManager(grid);
        this.adapter = new ThemeListAdapter(requireContext(), this.themes);
        // Two evenly spaced columns of fixed-width cells (SpacingItemDecoration kind 0, displayType 2).
        this.adapter.displayType = 2;
        list.addItemDecoration(new SpacingItemDecoration(this.adapter, 0));
        list.setAdapter(this.adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ThemeFeedView.readThemes(this.themes);
        new DispatchingLambda(this, 7).invoke(null);
        ThemeConfigService.fetch(requireContext(), () -> {
            ThemeFeedView.readThemes(this.themes);
            notifyDataSetChanged();
            return Unit.INSTANCE;
        });
    }

    public void notifyDataSetChanged() {
        this.adapter.notifyDataSetChanged();
    }
}
