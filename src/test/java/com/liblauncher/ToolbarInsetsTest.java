package com.liblauncher;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A toolbar screen's content keeps clear of the system bars. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarInsetsTest {
    @Test
    public void contentIsPaddedByTheSystemBars() {
        ToolbarActivity activity = Robolectric.buildActivity(ToolbarActivity.class).setup().get();
        activity.setContentView(new FrameLayout(activity));
        View content = activity.findViewById(android.R.id.content);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 90)).build();
        ViewCompat.dispatchApplyWindowInsets(content, insets);
        assertEquals(40, content.getPaddingTop());
        assertEquals(90, content.getPaddingBottom());
    }
}
