package com.welrovan.sidebar;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.jallevia.notificationtoolbar.OverlayService;

/**
 * The eye protection filter: while it runs, a translucent warm layer lies over the whole screen,
 * above other apps, and lets every touch through.
 */
public class EyeProtectionService extends Service {
    /** The filter's colour: amber, a fifth opaque. */
    private static final int FILTER_COLOR = 0x33FFA000;
    public View filterView;

    @Override
    public void onCreate() {
        super.onCreate();
        this.filterView = new View(this);
        this.filterView.setBackgroundColor(FILTER_COLOR);
        WindowManager.LayoutParams params = OverlayService.overlayParams(-1);
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(this.filterView, params);
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(this.filterView);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
