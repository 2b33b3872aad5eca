package unnamed;

import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * A fragment hosting a paged grid; displayMetrics are the screen's, which size the pages. Its items
 * are the icons it previews, columns x rows of them a page, and iconThemer themes them
 * (ThemeLoadCoroutine kind 6).
 */
public class FragmentOwner extends Fragment {
    public DisplayMetrics displayMetrics;
    public final ArrayList items = new ArrayList();
    public int columns = 4;
    public int rows = 4;
    public IconThemer iconThemer = new IconThemer();
}
