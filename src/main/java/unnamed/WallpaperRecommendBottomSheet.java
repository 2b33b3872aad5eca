package unnamed;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * All recommended wallpapers of a picker section, in a bottom sheet.
 */
public class WallpaperRecommendBottomSheet extends BottomSheetDialogFragment {
    public WallpaperRecommendSectionView sectionView;
}
