package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * A wallpaper-store tab page: its feed is shown once the store configuration has been read again
 * off the main thread (DispatchingLambda kind 10, then FragmentRunnable kind 4 on the UI thread).
 */
public class StoreTabFragment extends Fragment {
    public WallpaperFeedView feedView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.feedView = new WallpaperFeedView(requireContext(), null);
        return this.feedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Context context = requireContext().getApplicationContext();
        new Thread(() -> {
            WpaperConfigService.reload(context);
            try {
                new DispatchingLambda(this, 10).invoke(null);
            } catch (IllegalStateException e) {
                // The tab was left meanwhile (requireActivity): it has no feed to show.
            }
        }).start();
    }
}
