package com.liblauncher.freestyle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.BuildFlags;

/**
 * Chooses the style of a free-style widget (extra "widget_info": its id and style), shown with the
 * given side padding (extra "padding").
 */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    /** The styles offered. */
    public final java.util.ArrayList styles = new java.util.ArrayList();

    public static void start(Context context, Bundle widgetInfo, int padding) {
        BuildFlags.startActivitySafely(context, new Intent(context, FreeStyleSelectStyleActivity.class)
                .putExtra("widget_info", widgetInfo).putExtra("padding", padding));
    }
}
