package com.liblauncher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A screen with a toolbar whose navigation (back) button leaves it.
 */
public class ToolbarActivity extends AppCompatActivity {
    public void navigationOnClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
