package unnamed;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A fragment hosting a paged grid; displayMetrics are the screen's, which size the pages. Its items
 * are the icons it previews, and iconThemer themes them (ThemeLoadCoroutine kind 6).
 */
public class FragmentOwner extends Fragment {
    public DisplayMetrics displayMetrics;
    public final ArrayList items = new ArrayList();
    public IconThemer iconThemer = new IconThemer();
}
