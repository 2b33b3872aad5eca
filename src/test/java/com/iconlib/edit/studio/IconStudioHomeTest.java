package com.iconlib.edit.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jallevia.launcher.QuickActionMenuTest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.model.x.launcher.R;

import unnamed.HomeListAdapter;
import unnamed.SettingsFragment;

/** The icon studio's start screen lists the saved icons, centred while there are none; its settings take the next icon type; Apply shows them on the launcher. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = unnamed.DispatchRunnableJobsTest.KeptWallpaper.class)
public class IconStudioHomeTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void savedIconsAreListedAndTheListMovesUpAndApplyShowsThemOnTheLauncher() throws Exception {
        QuickActionMenuTest.redApps(false);
        HomeActivity empty = QuickActionMenuTest.iconStudio();
        assertEquals(0.5f, ((ConstraintLayout.LayoutParams) empty.getBinding().contentView.getLayoutParams()).verticalBias, 0f);
        File icons = new File(RuntimeEnvironment.getApplication().getFilesDir(), "icon_studio/icons");
        icons.mkdirs();
        // The studio's icon for com.a, green.
        Bitmap green = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(new File(icons, "com.a.png"))) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The studio opened again, as the hub's button starts it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, empty.getIntent()).setup().get();
        assertEquals(1, ((HomeListAdapter) home.getBinding().iconList.getAdapter()).items.size());
        assertEquals(0f, ((ConstraintLayout.LayoutParams) home.getBinding().contentView.getLayoutParams()).verticalBias, 0f);
        // A tap on the type shows the next one and has the launcher apply the studio's icons again.
        SettingsFragment.TypeView type = ((SettingsFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment)).getTypeView();
        type.performClick();
        assertEquals("Type 2", type.getText().toString());
        java.util.List<android.content.Intent> sent = shadowOf(home.getApplication()).getBroadcastIntents();
        assertEquals("apply_icon_pack", sent.get(sent.size() - 1).getAction());
        // Apply: A shows the studio's icon on the desktop and in the drawer, B its own.
        home.applyButton.performClick();
        Map<String, Bitmap> shown = QuickActionMenuTest.reloadedIcons();
        for (String name : new String[]{"A", "drawer A", "B", "drawer B"}) {
            assertEquals(name.endsWith("A") ? Color.GREEN : Color.RED, shown.get(name).getPixel(shown.get(name).getWidth() / 2, shown.get(name).getWidth() / 2));
        }
    }
}
