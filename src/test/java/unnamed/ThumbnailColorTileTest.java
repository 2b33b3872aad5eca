/*
 * Opens the wallpaper picker, waits for its colour section to load, then checks the "none" tile it
 * lists first. Its preview hides the swatches and shows an empty image, and rebinding the same
 * view for a preset restores the swatches. It counts as active only while no colour setting is
 * stored. A fresh section controller is built after the setting changes, so that its manager reads
 * the new value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.jallevia.launcher.OverviewTest;
import com.model.x.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The "none" tile the picker's colour section lists first. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailColorTileTest {
    @Test
    public void noneTileLeadsThePresetPageWithItsEmptyImageAndIsActiveOnlyWhileNoColourIsApplied() throws InterruptedException {
        CustomizationPickerActivity picker = OverviewTest.openWallpaperPicker();
        ColorSectionController section = picker.colorSection;
        // The colour options load asynchronously. The loop polls for up to 1500 × 20 ms (about 30
        // s), idling the main looper so that posted results are delivered, and stops as soon as a
        // tab exists.
        for (int i = 0; i < 1500 && section.colorTabs.getTabCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ThumbnailColorTile none = section.thumbnailColorTile;
        assertSame(none, section.presetColors.get(0));
        // The pager shows the preset page; its first tile is the "none" tile.
        ScreenListenersTest.layOut(section.colorPager, 400, 400);
        // Adapter position 1 of the pager's inner RecyclerView is read as the preset page.
        ColorPageHolder page = (ColorPageHolder) ((RecyclerView) section.colorPager.getChildAt(0)).findViewHolderForAdapterPosition(1);
        // The page's own list is laid out so that its first tile view exists.
        ScreenListenersTest.layOut(page.pages, 400, 300);
        View tile = page.pages.getChildAt(0);
        assertEquals(View.GONE, tile.findViewById(R.id.color_preview_colors_group).getVisibility());
        ImageView empty = tile.findViewById(R.id.color_preview_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(empty.getDrawable() != null);
        // Recycled for a preset, the tile shows its swatches again.
        page.pages.getAdapter().bindViewHolder(page.pages.getChildViewHolder(tile), 1);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.color_preview_colors_group).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertFalse(none.isPrimeOption());
        // The manager here was read before any colour setting was written.
        assertTrue(none.isActive(section.manager));

        // Stores a system palette colour as the JSON setting that the option manager reads.
        Settings.Secure.putString(picker.getContentResolver(), ColorOptionManager.SETTING,
                "{\"" + ColorSettings.SYSTEM_PALETTE + "\":\"FF1B6EF3\"}");
        assertFalse(none.isActive(new ColorSectionController(picker).manager));
    }
}
