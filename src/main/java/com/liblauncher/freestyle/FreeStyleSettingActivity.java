package com.liblauncher.freestyle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen of a free-style widget (FreeStyleEditHolder.sEditingWidget), for its
 * appWidgetId.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
}
