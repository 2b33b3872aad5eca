/*
 * Flips switches on three screens and checks their effects. The red icon is shown shrunk on white
 * and then restored. The icon studio's shadow and stroke options are written to preferences and
 * read back on reopen. A wallpaper test mode reloads the lists from a JSON file in the files
 * directory and clears them again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;

import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.StoreTabsTest;
import com.welrovan.theme.store.WallpaperTabActivity;

import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The switches that CheckChangeHandler handles, on the screens that create it. */
@RunWith(RobolectricTestRunner.class)
public class CheckChangeHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void whiteBackgroundPutsTheShrunkIconOnWhite() {
        Bitmap icon = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.RED);
        EditInfoActivity activity = Robolectric.buildActivity(EditInfoActivity.class,
                new Intent(app, EditInfoActivity.class).putExtra("icon", icon)).setup().get();
        activity.backgroundSwitch.setChecked(true);
        Bitmap shown = ((BitmapDrawable) activity.iconView.getDrawable()).getBitmap();
        // The shown drawable is the activity's resultBitmap itself. Its corner (5,5) is white and
        // its centre red, so the icon was shrunk onto white.
        assertSame(activity.resultBitmap, shown);
        assertEquals(Color.WHITE, shown.getPixel(5, 5));
        assertEquals(Color.RED, shown.getPixel(50, 50));
        activity.backgroundSwitch.setChecked(false);
        // Switching off brings back the unshrunk icon, so the corner is red again.
        assertEquals(Color.RED, ((BitmapDrawable) activity.iconView.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    @org.robolectric.annotation.Config(shadows = DispatchRunnableJobsTest.KeptWallpaper.class)
    public void shadowAndStrokeSwitchesSaveTheStudiosOptionsWhichItGetsBackWhenReopened() {
        com.iconlib.edit.studio.MainActivity studio = ScreenButtonsTest.iconEditor();
        ShadowSheetFragment shadow = new ShadowSheetFragment();
        // The fragments get the studio's own shadow and stroke objects before they are added, so
        // their switches change the studio's config. commitNow makes their views exist at once.
        shadow.shadow = studio.config.getLogo().getShadow();
        StrokeSheetFragment stroke = new StrokeSheetFragment();
        stroke.stroke = studio.config.getLogo().getStroke();
        studio.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shadow).add(android.R.id.content, stroke).commitNow();
        shadow.enableSwitch.setChecked(true);
        assertTrue(shadow.shadow.isEnabled());
        // Turning a switch on also writes its flag into the icon_editor_prefs file, under
        // shadow_enabled or stroke_enabled.
        assertTrue(app.getSharedPreferences("icon_editor_prefs", 0).getBoolean("shadow_enabled", false));
        stroke.enableSwitch.setChecked(true);
        assertTrue(app.getSharedPreferences("icon_editor_prefs", 0).getBoolean("stroke_enabled", false));
        // A new studio built from the same intent reads the stroke flag back into its config.
        com.iconlib.edit.studio.MainActivity reopened = Robolectric.buildActivity(com.iconlib.edit.studio.MainActivity.class, studio.getIntent()).setup().get();
        assertTrue(reopened.config.getLogo().getStroke().isEnabled());
    }

    @Test
    public void testModeSwitchReadsTheTestConfigIntoTheLists() throws Exception {
        // The test config must be on disk before the tab opens, because the switch reads it: two
        // latest entries, one category and an empty feed.
        try (FileWriter out = new FileWriter(new java.io.File(app.getFilesDir(), "wallpaper_config_test.json"))) {
            out.write("{\"latest\":[\"l1\",\"l2\"],\"category\":[\"c1\"],\"feed\":[]}");
        }
        WallpaperTabActivity activity = StoreTabsTest.openWallpaperTab();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(com.model.x.launcher.R.id.fragment);
        WallpaperStoreFragment sink = (WallpaperStoreFragment) page;
        // Switching on stores the preference, sets the static testMode flag and shows a toast,
        // then fills the lists from the file.
        sink.testModeSwitch.setChecked(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("wallpaper_test_mode", false));
        assertTrue(WallpaperStoreFragment.testMode);
        assertEquals("测试模式已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(2, sink.latestView.wallpaperDataBeans.size());
        assertEquals("c1", sink.categoryView.wallpaperDataBeans.get(0));
        // Switching off shows a different toast and empties the latest list.
        sink.testModeSwitch.setChecked(false);
        assertEquals("测试模式已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(0, sink.latestView.wallpaperDataBeans.size());
    }
}
