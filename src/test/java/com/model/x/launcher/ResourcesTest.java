package com.model.x.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource pipeline: aapt's R and the linked resources reach the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void inflatesAnAppLayoutAndFormatsAnAppString() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Launcher);
        View layout = LayoutInflater.from(context).inflate(R.layout.simple_recyclerview, null);
        assertTrue(layout.findViewById(R.id.rv) instanceof RecyclerView);
        assertTrue(layout.findViewById(R.id.progress) instanceof ProgressBar);
        assertEquals("Try A: https://play.google.com/store/apps/details?id=com.a",
                String.format(context.getString(R.string.share_app_content), "A", "com.a"));
    }
}
