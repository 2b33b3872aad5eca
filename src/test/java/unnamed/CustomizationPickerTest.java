/*
 * Opens the style picker and checks three of its parts. The home-screen preview shows a spinner
 * until a background render finishes, then attaches the rendered view to its frame on the main
 * thread. The built-in wallpaper strip is checked for card sizes, gaps, and the picker a card
 * opens. The colour section has tabs and pages that fill asynchronously. Background work is waited
 * for in bounded loops that sleep and drain the main looper, or by waiting on GridPreviewClient's
 * executor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.jallevia.launcher.OverviewTest;
import com.model.x.launcher.R;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The style picker: its home-screen preview, its built-in wallpaper cards and its colour section's pages. */
@RunWith(RobolectricTestRunner.class)
public class CustomizationPickerTest {
    @Test
    public void theRenderersAnswerAttachesThePreviewOnTheMainThread() throws Exception {
        CustomizationPickerActivity activity = OverviewTest.openWallpaperPicker();
        LiveWallpaperPreview preview = activity.workspacePreview;
        ViewGroup frame = (ViewGroup) preview.surfaceView.getParent();
        // Robolectric never creates surfaces: hand the preview one as the system would.
        Surface surface = new Surface(new SurfaceTexture(0));
        // The proxy answers getSurface with the surface and returns null for every other call. A
        // SurfaceHolder method with a primitive return type would therefore throw on unboxing if
        // surfaceCreated called it.
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {SurfaceHolder.class}, (proxy, method, args) -> "getSurface".equals(method.getName()) ? surface : null);
        preview.surfaceCreated(holder);
        // The spinner is visible right after surfaceCreated, before the background work has run.
        assertEquals(View.VISIBLE, frame.findViewById(R.id.wallpaper_preview_spinner).getVisibility());
        // Waiting on an empty task submitted to the same executor gives the queued render a chance
        // to run first. Idling the main looper then runs what the render posted back.
        GridPreviewClient.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
        // pendingCallbacks is static and keyed by the preview's callbackId. Its entry is the
        // rendered view, which must now sit inside the frame.
        View rendered = (View) LiveWallpaperPreview.pendingCallbacks.get(preview.callbackId);
        assertSame(frame, rendered.getParent());
        assertFalse(preview.ready.get());
        assertEquals(View.GONE, frame.findViewById(R.id.wallpaper_preview_spinner).getVisibility());
    }

    @Test
    public void aBuiltInWallpaperCardOpensThePickerWhichLoadsIt() throws InterruptedException {
        CustomizationPickerActivity activity = OverviewTest.openWallpaperPicker();
        // The card is the preview image's grandparent, and the strip holding the cards is the
        // card's parent.
        View card = (View) activity.findViewById(R.id.wallpaper_preview_image).getParent().getParent();
        ViewGroup strip = (ViewGroup) card.getParent();
        assertEquals(View.GONE, card.findViewById(R.id.change_wallpaper).getVisibility());
        // Four cards share the picker's width, less three paddings.
        float padding = activity.getResources().getDimension(R.dimen.wallpaper_picker_entry_drawable_padding);
        // The cast applies before the division, so integer division truncates. For example, a
        // 1081-pixel width with a 12-pixel padding gives (1081 - 36) / 4 = 261.
        assertEquals((int) (((View) strip.getParent()).getWidth() - 3 * padding) / 4, card.getWidth());
        // The strip's outer margin before the first card, and a gap on each side between cards.
        int margin = (int) activity.getResources().getDimension(R.dimen.wp_detail_preview_margin_left);
        int gap = (int) activity.getResources().getDimension(R.dimen.wp_detail_preview_item_extend_normal_gap);
        assertEquals(margin, strip.getChildAt(0).getLeft());
        // Example: if card 0 ends at x = 300 and the gap is 8, card 1 must start at 316.
        assertEquals(strip.getChildAt(0).getRight() + 2 * gap, strip.getChildAt(1).getLeft());
        // The first card hides change_wallpaper and the last card shows it.
        assertEquals(View.VISIBLE, strip.getChildAt(strip.getChildCount() - 1).findViewById(R.id.change_wallpaper).getVisibility());
        card.performClick();
        Intent picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPickerActivity.class.getName(), picker.getComponent().getClassName());
        WallpaperPickerActivity loaded = org.robolectric.Robolectric.buildActivity(WallpaperPickerActivity.class, picker).setup().get();
        // Polls at most 1500 times, 20 ms apart (about 30 seconds), until the background load
        // enables the button. Idling each round runs what the loader posts back.
        for (int i = 0; i < 1500 && !loaded.setWallpaperButton.isEnabled(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(loaded.setWallpaperButton.isEnabled());
    }

    @Test
    public void colourSectionPagesShowTheirOptions() throws InterruptedException {
        CustomizationPickerActivity activity = OverviewTest.openWallpaperPicker();
        ColorSectionController section = activity.colorSection;
        // The pager's adapter must be the same object the section keeps as pagerAdapter.
        ColorSectionAdapter adapter = (ColorSectionAdapter) section.colorPager.getAdapter();
        assertSame(section.pagerAdapter, adapter);
        // A tab count above zero marks the options as loaded. The wait is bounded and does not
        // fail on its own.
        for (int i = 0; i < 1500 && section.colorTabs.getTabCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Adds three wallpaper colours after loading. The adapter then reports two pages, and page
        // 0, once bound, lists those three colours with its indicator shown.
        section.wallpaperColors.addAll(Arrays.asList("red", "green", "blue"));
        assertEquals(2, adapter.getItemCount());
        ColorPageHolder page = (ColorPageHolder) adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(page, 0);
        assertEquals(3, page.pages.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.indicator.getVisibility());
        // The presets: "none", blue and green.
        adapter.onBindViewHolder(page, 1);
        // The same holder is rebound to position 1, so the count now comes from the preset page's
        // inner adapter.
        assertEquals(3, page.pages.getAdapter().getItemCount());
    }

    @Test
    public void colourSectionArrangesThePresetBundlesUnderItsTabs() throws InterruptedException {
        CustomizationPickerActivity activity = OverviewTest.openWallpaperPicker();
        ColorSectionController section = activity.colorSection;
        for (int i = 0; i < 1500 && section.colorTabs.getTabCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The none tile and the bundles blue and green; no wallpaper colours, so their tab is off.
        assertEquals(3, section.basicOptions.size());
        // Option 1 is the first bundle. Its packages map stores the colour under the
        // system_palette key as a hex string.
        assertEquals("1A73E8", ((ColorTileOption) section.basicOptions.get(1)).packages.get("android.theme.customization.system_palette"));
        assertEquals(activity.getString(R.string.wallpaper_color_tab), section.colorTabs.getTabAt(0).getText().toString());
        assertFalse(section.colorTabs.getTabAt(0).view.isEnabled());
        // With the wallpaper tab disabled, the pager starts on page 1.
        assertEquals(1, section.colorPager.getCurrentItem());
        // Grouped by tag, bundles with no custom colour among them arrange too, the none tile leading the custom options.
        section.groupByTag = true;
        // arrangeColorOptions receives the two bundles, subList(1, 3), and rebuilds the section's
        // lists: two basic options remain and thumbnailColorTile leads customOptions.
        new PayloadCallbackDispatcher(section, 10).arrangeColorOptions(section.basicOptions.subList(1, 3));
        assertEquals(2, section.basicOptions.size());
        assertSame(section.thumbnailColorTile, section.customOptions.get(0));
    }
}
