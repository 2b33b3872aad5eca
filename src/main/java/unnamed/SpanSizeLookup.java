/*
 * Chooses grid span sizes for one of four hosts, selected by type: 0 edit info, 1 live wallpaper
 * feed, 2 theme search, and any other value the wallpaper feed. In the feed and search cases, the
 * position equal to the data list size spans 2 and every other position spans 1. In case 0,
 * position 0 spans 4 and all others span 1.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;

public final class SpanSizeLookup
        extends GridLayoutManager.SpanSizeLookup {
    public final int type;

    public final KeyEvent.Callback target;

    @Override
    public final int getSpanSize(int n) {
        int n2 = 2;
        switch (this.type) {
            case 0: {
                EditInfoActivity editInfoActivity = (EditInfoActivity) this.target;
                // The adapter is read here, but it does not affect the returned span.
                editInfoActivity.adapter.getClass();

                n = n == 0 ? 4 : 1;
                return n;
            }
            case 1: {
                LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.target;
                // With 10 items, position 10, the row after the last data item, gets 2 spans.
                if (n != liveWallpaperFeedView.getWallpaperItems().size()) return 1;
                return n2;
            }
            case 2: {
                ThemeSearchMainActivity themeSearchMainActivity = (ThemeSearchMainActivity) this.target;
                if (n != themeSearchMainActivity.searchResults.size()) return 1;
                return n2;
            }
        }
        WallpaperFeedView wallpaperFeedView = (WallpaperFeedView) this.target;
        if (n != wallpaperFeedView.getWallpaperDataBeans().size()) return 1;
        return n2;
    }

    /**
     * callback must be of the class that the type selects, or the cast in getSpanSize fails.
     */
    public SpanSizeLookup(KeyEvent.Callback callback, int n) {
        super();
        this.type = n;
        this.target = callback;
    }
}
