/*
 * Shows shapes as a four-column grid bound by MultiTypeAdapter kind 0 with this fragment.
 * ShapeClickListener reads the tapped cell's shape from shapes by position.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The icon shape editor's grid of shapes to pick from.
 */
public class ShapeListFragment extends Fragment {
    /**
     * Nothing here fills the list; the grid shows whatever it holds when bound.
     */
    public final ArrayList<ShapeItem> shapes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(requireContext());
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        grid.setAdapter(new MultiTypeAdapter(this, 0));
        return grid;
    }
}
