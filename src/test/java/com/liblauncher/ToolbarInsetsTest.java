/*
 * Opens the quick-setting screen from its settings row twice: once to hand its content view
 * system-bar insets and read back the padding, and once to tap the toolbar's first child and
 * expect the activity to finish.
 */
package com.liblauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jallevia.launcher.SettingsTest;
import com.model.x.launcher.R;
import com.jallevia.launcher.guide.QuickSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A toolbar screen (the quick theme setup the settings open): its content keeps clear of the system bars,
 * and its back button leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolbarInsetsTest {
    @Test
    public void contentIsPaddedByTheSystemBars() {
        ToolbarActivity activity = SettingsTest.openRow("pref_quick_setting", QuickSettingActivity.class);
        View content = activity.findViewById(android.R.id.content);
        // The insets are 40 px at the top and 90 px at the bottom, so each side's padding can be
        // told apart.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 90)).build();
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        assertEquals(40, content.getPaddingTop());
        assertEquals(90, content.getPaddingBottom());
    }

    @Test
    public void theToolbarsBackButtonLeaves() {
        ToolbarActivity activity = SettingsTest.openRow("pref_quick_setting", QuickSettingActivity.class);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0).performClick();
        // Tapping the toolbar's first child is expected to finish the screen.
        assertTrue(activity.isFinishing());
    }
}
