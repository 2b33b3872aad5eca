package com.liblauncher;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.model.x.launcher.R;

import unnamed.CronetUploadTask;
import unnamed.MultiClickListener;

/**
 * A screen with a toolbar whose navigation (back) button leaves it, and whose content keeps
 * clear of the system bars.
 */
public class ToolbarActivity extends AppCompatActivity {
    public void navigationOnClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onSupportContentChanged() {
        super.onSupportContentChanged();
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), new CronetUploadTask(true, this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new MultiClickListener(this, 25));
        }
    }

    /** Pads view by the system bars: left, right and bottom, and the top too when top is set. */
    public static void applyInsets(boolean top, ToolbarActivity activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, top ? bars.top : 0, bars.right, bars.bottom);
    }
}
