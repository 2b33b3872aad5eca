/*
 * Builds the wallpaper store page in code as a vertical column: the test-mode switch on top, then
 * the latest, category and feed views. The switch starts from the default shared preference
 * "wallpaper_test_mode" and reports its changes to CheckChangeHandler kind 4. When the host
 * activity is a WallpaperTabActivity, the page hands it the same latest and category views it
 * shows, so the activity and the page work on one pair of instances.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.model.x.launcher.R;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The wallpaper store page: the latest, category and feed lists, and the switch of the store's
 * test mode, which reads the test configuration instead.
 */
public class WallpaperStoreFragment extends Fragment {
    /**
     * Static, so every instance of the page shares one value.
     */
    public static boolean testMode;
    public Switch testModeSwitch;
    public WallpaperLatestView latestView;
    public WallpaperCategoryView categoryView;
    public WallpaperFeedView feedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        this.testModeSwitch = new Switch(requireContext());
        this.testModeSwitch.setText(R.string.wallpaper_test_mode);
        // A missing key reads as false, so on first run the switch starts off.
        this.testModeSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("wallpaper_test_mode", false));
        // The listener is set after setChecked, so the restored state does not fire it.
        this.testModeSwitch.setOnCheckedChangeListener(new CheckChangeHandler(this, 4));
        root.addView(this.testModeSwitch);
        this.latestView = new WallpaperLatestView(requireContext());
        this.categoryView = new WallpaperCategoryView(requireContext());
        this.feedView = new WallpaperFeedView(requireContext(), null);
        // Under any other host the views stay known only to this fragment.
        if (getActivity() instanceof WallpaperTabActivity) {
            ((WallpaperTabActivity) getActivity()).categoryView = this.categoryView;
            ((WallpaperTabActivity) getActivity()).latestView = this.latestView;
        }
        for (View list : new View[]{this.latestView, this.categoryView, this.feedView}) {
            // A height of 0 with weight 1 splits the space left after the switch equally: of 1000
            // px with a 100 px switch, each list gets 300 px.
            root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return root;
    }
}
