/*
 * Shows a button that opens the system live-wallpaper chooser with this app's service preselected,
 * using the OpenGL service when the starting intent sets use_gl_service. While the activity lives,
 * broadcasts of action_changed_live_wallpaper_items reach an ActionReceiver built over the
 * WallpaperUpdater. That receiver is unregistered in onDestroy. When the chooser returns, a
 * LongPressCallback is posted to the window's decor view.
 */
package com.liveeffectlib.preview;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.liveeffectlib.wallpaper.GlLiveWallpaperServices;
import com.liveeffectlib.wallpaper.LiveWallpaperServices;
import com.model.x.launcher.R;

import unnamed.ActionReceiver;
import unnamed.LongPressCallback;
import unnamed.WallpaperUpdater;

/**
 * Previews a live effect; its button asks the system to set the live wallpaper (the OpenGL one
 * when useGlService), and the result is confirmed once the user comes back. The previewed pictures
 * are read again when the chosen ones change (ActionReceiver kind 12).
 */
public class PreviewActivity extends AppCompatActivity {
    public static final int REQUEST_SET_WALLPAPER = 1;
    public boolean useGlService;
    public WallpaperUpdater preview;
    private ActionReceiver itemsReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so without the extra the chooser offers LiveWallpaperServices.
        this.useGlService = getIntent().getBooleanExtra("use_gl_service", false);
        Button set = new Button(this);
        set.setText(R.string.set_up_live_wallpaper);
        set.setOnClickListener(v -> startActivityForResult(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this,
                        this.useGlService ? GlLiveWallpaperServices.class : LiveWallpaperServices.class)),
                REQUEST_SET_WALLPAPER));
        setContentView(set);
        this.preview = new WallpaperUpdater(this);
        this.itemsReceiver = new ActionReceiver(this.preview, 12);
        // Not exported, so only broadcasts from this app reach it; EditActivity sends this action
        // to its own package after saving.
        ContextCompat.registerReceiver(this, this.itemsReceiver, new IntentFilter("action_changed_live_wallpaper_items"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(this.itemsReceiver);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SET_WALLPAPER) {
            // Runs for any result code, so cancelling the chooser also posts the callback; posting
            // defers it to a later turn of the UI thread.
            getWindow().getDecorView().post(new LongPressCallback(this, 24));
        }
    }
}
