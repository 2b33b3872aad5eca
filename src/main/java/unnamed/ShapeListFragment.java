package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The icon shape editor's grid of shapes to pick from.
 */
public class ShapeListFragment extends Fragment {
    public final ArrayList<ShapeItem> shapes = new ArrayList<>();
}
