package unnamed;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

/**
 * A fragment hosting a paged grid; displayMetrics are the screen's, which size the pages.
 */
public class FragmentOwner extends Fragment {
    public DisplayMetrics displayMetrics;
}
