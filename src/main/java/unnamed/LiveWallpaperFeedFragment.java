package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.view.LiveWallpaperFeedView;

/**
 * The theme store's live-wallpaper tab page: the live wallpaper feed, whose "more" opens the full
 * list.
 */
public class LiveWallpaperFeedFragment extends Fragment {
    public LiveWallpaperFeedView feedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.feedView = new LiveWallpaperFeedView(requireContext(), null);
        return this.feedView;
    }
}
