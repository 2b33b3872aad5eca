/*
 * Registers an icon pack and launchable apps in Robolectric's package manager, opens the Mine hub
 * on its icon-pack page and taps the pack to reach the preview fragment. openPreview does that
 * setup, is public and static, and takes the number of apps to install. The first test checks that
 * every preview item got a themed icon and that the preview's first child closes the hub. The
 * second reuses openPreview with no apps, sets the pack as the theme package and checks the
 * reloaded launcher icons for the pack's white back around a red centre.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;

import com.welrovan.theme.store.MineTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Tapping an icon pack on the Mine hub's icon-pack page previews the apps' icons as it themes them; the applied one themes the launcher's. */
@RunWith(RobolectricTestRunner.class)
public class IconPreviewThemeTest {
    /**
     * Builds a minimal ResolveInfo whose activity name is packageName plus ".Main";
     * nonLocalizedLabel supplies the label without a string resource.
     */
    private static ResolveInfo app(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        return info;
    }

    /** Installs an icon pack and apps, opens the hub on its icon-pack page and taps the pack. */
    public static FragmentOwner openPreview(int apps) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The pack is registered as an activity answering the themes intent action.
        packages.addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), app("com.pack.round", "Round"));
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (int i = 0; i < apps; i++) {
            // Each app answers MAIN with the LAUNCHER category, so it is listed as launchable;
            // package names run com.app0, com.app1 and so on.
            packages.addResolveInfoForIntent(launchable, app("com.app" + i, "app" + i));
        }
        // EXTRA_CURRENT_THEME 3 opens the hub on the page whose iconPackView the next line clicks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineTabActivity.class).putExtra("EXTRA_CURRENT_THEME", 3);
        MineTabActivity hub = Robolectric.buildActivity(MineTabActivity.class, intent).setup().get();
        // Row 0 is the one pack registered above; the view and id arguments are not needed for the
        // click.
        hub.iconPackView.listView.performItemClick(null, 0, 0);
        // Drains the main looper so the preview's fragment transaction has run before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The preview is taken as the first fragment in the hub's support fragment manager.
        return (FragmentOwner) hub.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void tappedPackPreviewsThemedIconsAndBackLeaves() {
        FragmentOwner preview = openPreview(2);
        for (Object item : preview.items) {
            assertNotNull(((ThemeIconItem) item).themedIcon);
        }
        ((ViewGroup) preview.getView()).getChildAt(0).performClick();
        assertTrue(preview.requireActivity().isFinishing());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAppliedPackThemesTheLaunchersIcons() {
        // Installs apps whose icons are red, which the centre check below expects.
        com.jallevia.launcher.QuickActionMenuTest.redApps(true);
        openPreview(0);
        // Applied as the hub marks it, as the theme package: each icon on the pack's white round back.
        com.jallevia.launcher.setting.data.SettingData.setThemePackageName(RuntimeEnvironment.getApplication(), "com.pack.round");
        for (android.graphics.Bitmap icon : com.jallevia.launcher.QuickActionMenuTest.reloadedIcons().values()) {
            // At 7/8 of the width on the middle row the pixel lies outside the app's icon, on the
            // pack's back, so it must be white; the centre stays red. Both checks use the width
            // for y, so icons are taken to be square.
            assertEquals(android.graphics.Color.WHITE, icon.getPixel(icon.getWidth() * 7 / 8, icon.getWidth() / 2));
            assertEquals(android.graphics.Color.RED, icon.getPixel(icon.getWidth() / 2, icon.getWidth() / 2));
        }
    }
}
