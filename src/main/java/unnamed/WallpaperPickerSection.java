package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;

/**
 * The wallpaper section of the picker screen: its recommendations and the sheet that asks where a
 * chosen wallpaper goes.
 */
public class WallpaperPickerSection {
    public static final int TARGET_HOME = 0;
    public static final int TARGET_LIVE = 3;
    public final AppCompatActivity activity;
    public final WallpaperRecommendSectionView recommendSectionView;

    public WallpaperPickerSection(AppCompatActivity activity, WallpaperRecommendSectionView recommendSectionView) {
        this.activity = activity;
        this.recommendSectionView = recommendSectionView;
    }

    public AppCompatActivity getActivity() {
        return this.activity;
    }

    /** Asks where the wallpaper goes (a live one, TARGET_LIVE, only as a whole) and tells callback. */
    public static void showPickerSheet(FragmentManager fragmentManager, int type, WallpaperTargetSheet.Callback callback) {
        WallpaperTargetSheet sheet = new WallpaperTargetSheet();
        sheet.type = type;
        sheet.callback = callback;
        sheet.show(fragmentManager, "WallpaperTargetSheet");
    }
}
