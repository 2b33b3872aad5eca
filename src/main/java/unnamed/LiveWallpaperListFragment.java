package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The theme store's list of live wallpapers; its sort button asks for the order
 * (MultiClickListener kind 12).
 */
public class LiveWallpaperListFragment extends Fragment {
}
