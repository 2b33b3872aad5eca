package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.jallevia.launcher.OverviewTest;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The "none" tile the picker's colour section lists first. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailColorTileTest {
    @Test
    public void noneTileShowsItsEmptyImageAndIsActiveOnlyWhileNoColourIsApplied() {
        Context context = OverviewTest.openWallpaperPicker();
        ThumbnailColorTile none = ((CustomizationPickerActivity) context).colorSection.thumbnailColorTile;
        View tile = LayoutInflater.from(context).inflate(R.layout.color_option, null);
        none.bindThumbnailTile(tile);
        assertEquals(View.GONE, tile.findViewById(R.id.color_preview_colors_group).getVisibility());
        ImageView empty = tile.findViewById(R.id.color_preview_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getDrawable() != null);
        assertFalse(none.isPrimeOption());
        assertTrue(none.isActive(new ColorSectionController(context).manager));

        Settings.Secure.putString(context.getContentResolver(), ColorOptionManager.SETTING,
                "{\"" + ColorSettings.SYSTEM_PALETTE + "\":\"FF1B6EF3\"}");
        assertFalse(none.isActive(new ColorSectionController(context).manager));
    }
}
