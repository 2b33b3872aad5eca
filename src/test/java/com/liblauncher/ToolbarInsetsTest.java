package com.liblauncher;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.jallevia.launcher.SettingsTest;
import com.jallevia.launcher.guide.QuickSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A toolbar screen's content (the quick theme setup the settings open) keeps clear of the system bars. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarInsetsTest {
    @Test
    public void contentIsPaddedByTheSystemBars() {
        ToolbarActivity activity = SettingsTest.openRow("pref_quick_setting", QuickSettingActivity.class);
        View content = activity.findViewById(android.R.id.content);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 90)).build();
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        assertEquals(40, content.getPaddingTop());
        assertEquals(90, content.getPaddingBottom());
    }
}
